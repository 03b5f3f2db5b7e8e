/*
 * Top-level earnings response: Gson maps the JSON data key onto earningsData, which stays null if
 * that key is absent.
 */
package com.alsatix.doctime.models.earning

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class EarningsModel : BaseModel() {
    @SerializedName("data")
    var earningsData: EarningsData? = null
        private set
}
