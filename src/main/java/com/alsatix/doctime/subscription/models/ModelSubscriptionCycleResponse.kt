package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.JsonFieldName

@Keep
class ModelSubscriptionCycleResponse : BaseModel() {
    /**
     * Null, not an empty list, when no cycles were set; check before iterating.
     */
    @JsonFieldName("data")
    val subscriptionCycles: List<ModelSubscriptionCycle>? = null
}
