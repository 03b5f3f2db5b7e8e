/*
 * Wraps a response whose data key holds legal documents, extending BaseModel.
 */
package com.alsatix.doctime.models.legals

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelLegalsResponse : BaseModel() {
    @field:SerializedName("data")
    var legals: List<ModelLegal>? = null
        /**
         * Callers can only read the list, while Gson fills the field.
         */
        private set
}
