/*
 * Gson response that maps the "data" array to a list of ModelQuestion.
 */
package com.alsatix.doctime.patienthome.model.response

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelQuestionResponse : BaseModel() {
    @SerializedName("data")
    var questions: List<ModelQuestion>? = null
        /**
         * Gson writes this field by reflection, while Kotlin callers can only read it.
         */
        private set
}
