package com.alsatix.doctime.subscription.insurance_activation.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.JsonFieldName

@Keep
class ModelInsuranceActivationResponse : BaseModel() {

    /**
     * The setter is private, so only deserialization fills this. It stays null when "data" is
     * absent.
     */
    @JsonFieldName("data")
    var insurance: ModelInsurance? = null
        private set
}
