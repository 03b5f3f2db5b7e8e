/*
 * Adds the response's data key, read as a DigitalCard, to what BaseModel holds.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelDigitalCardResponse : BaseModel() {
    @SerializedName("data")
    var digitalCard: DigitalCard? = null
        /**
         * Read-only to callers; Gson sets it reflectively.
         */
        private set
}
