/*
 * Pairs a payment record with a subscription plan, read from the payment and subscription keys.
 * Either can be null.
 */
package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ModelSubscriptionInit : Serializable {
    @SerializedName("payment")
    val payment: ModelPayment? = null

    @SerializedName("subscription")
    val subscription: ModelSubPlan? = null
}
