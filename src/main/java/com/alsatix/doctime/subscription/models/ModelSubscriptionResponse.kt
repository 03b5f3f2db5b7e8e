/*
 * Maps a response's data object to one ModelSubscription from the subplan package; null when data
 * is missing.
 */
package com.alsatix.doctime.subscription.models

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName
import subplan.ModelSubscription

@Keep
class ModelSubscriptionResponse : BaseModel() {
    @SerializedName("data")
    val modelSubscription: ModelSubscription? = null
}
