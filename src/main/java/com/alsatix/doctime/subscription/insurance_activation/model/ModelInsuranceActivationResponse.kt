/*
 * Activation response on top of BaseModel, whose data key Gson decodes into a ModelInsurance.
 */
package com.alsatix.doctime.subscription.insurance_activation.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelInsuranceActivationResponse : BaseModel() {

    @SerializedName("data")
    var insurance: ModelInsurance? = null
        /**
         * Only Gson reflection or this class can assign it.
         */
        private set
}
