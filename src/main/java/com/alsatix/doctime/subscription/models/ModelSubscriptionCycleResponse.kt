/*
 * Maps a response's data array to billing cycles, alongside BaseModel's fields; null if absent.
 */
package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelSubscriptionCycleResponse : BaseModel() {
    @SerializedName("data")
    val subscriptionCycles: List<ModelSubscriptionCycle>? = null
}
