package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelLocalisationResponse : BaseModel() {

    @b_2("data")
    var locale: List<ModelLocalisation>? = null
        /**
         * Only this class can assign locale; a null value means no list was set.
         */
        private set

}
