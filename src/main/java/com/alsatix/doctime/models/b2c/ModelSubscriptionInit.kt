package com.alsatix.doctime.models.b2c

import androidx.annotation.Keep
import of.b_2
import java.io.Serializable

/**
 * Pairs the payment with the plan it pays for; both may be null.
 */
@Keep
class ModelSubscriptionInit : Serializable {
    @b_2("payment")
    val payment: ModelPayment? = null

    @b_2("subscription")
    val subscription: ModelSubPlan? = null
}
