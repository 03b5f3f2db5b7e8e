/*
 * Response extending BaseModel whose data key holds the payment and plan pair, null when missing.
 */
package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class SubscriptionInitiateResponse : BaseModel() {
    @SerializedName("data")
    val init: ModelSubscriptionInit? = null
}
