package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.b_2
import java.io.Serializable

/**
 * No defaults, so every argument must be passed, though each may be null.
 */
@Keep
data class PaymentInfo(
    @b_2("id")
    var paymentId: Int?,
    @b_2("invoice")
    var invoice: String?,
    @b_2("payment_date")
    var paymentDate: String?,
    @b_2("amount")
    var amount: Int?,
    @b_2("time")
    var time: String?,
    @b_2("payment_status")
    var paymentStatus: String?,
) : Serializable
