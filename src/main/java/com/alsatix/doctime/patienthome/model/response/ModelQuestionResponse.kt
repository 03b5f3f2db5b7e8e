package com.alsatix.doctime.patienthome.model.response

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelQuestionResponse : BaseModel() {
    @b_2("data")
    var questions: List<ModelQuestion>? = null
        /**
         * Only this class can assign the list, which may stay null.
         */
        private set
}
