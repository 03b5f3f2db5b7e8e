/*
 * Carries one payment record from JSON. Every field is nullable because any key may be missing,
 * and amount is a whole-number Int.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class PaymentInfo(
    @SerializedName("id")
    var paymentId: Int?,
    @SerializedName("invoice")
    var invoice: String?,
    @SerializedName("payment_date")
    var paymentDate: String?,
    @SerializedName("amount")
    var amount: Int?,
    @SerializedName("time")
    var time: String?,
    @SerializedName("payment_status")
    var paymentStatus: String?,
) : Serializable
