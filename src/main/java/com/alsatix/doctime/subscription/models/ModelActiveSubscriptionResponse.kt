package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel

import of.JsonFieldName

@Keep
class ModelActiveSubscriptionResponse : BaseModel() {
    /**
     * The response's "data" object maps here; stays null when that key is absent.
     */
    @JsonFieldName("data")
    var subPlan: ModelSub? = null
}
