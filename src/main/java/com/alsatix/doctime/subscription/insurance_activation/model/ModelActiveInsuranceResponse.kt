/*
 * Wraps the active-insurance response; the object under the "data" key becomes activeInsurance, or
 * null when absent.
 */
package com.alsatix.doctime.subscription.insurance_activation.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelActiveInsuranceResponse : BaseModel() {
    @SerializedName("data")
    var activeInsurance: ModelActiveInsurance? = null
        private set
}
