/*
 * Immutable subscription payment status as Gson reads it: fee, status, transaction id, and nested
 * subscription and user objects. Each is nullable when the JSON omits it.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelSubPaymentStatus(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("payable_fee")
    val payableFee: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("subscription")
    val subscription: Subscription?,
    @SerializedName("trans_id")
    val transId: String?,
    @SerializedName("user")
    val user: User?
)
