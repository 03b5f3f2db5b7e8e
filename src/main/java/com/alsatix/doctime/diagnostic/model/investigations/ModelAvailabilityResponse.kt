/*
 * Extends BaseModel with the availability lists found under the reply's data key.
 */
package com.alsatix.doctime.diagnostic.model.investigations

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelAvailabilityResponse: BaseModel() {

    @SerializedName("data")
    var availability: ModelAvailability? = null
        /**
         * The setter is private, so other code only reads the parsed value.
         */
        private set
}
