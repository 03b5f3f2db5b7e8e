/*
 * Models the payment of a diagnostic order, with amounts as Doubles and the date and transaction
 * ID as raw strings.
 */
package com.alsatix.doctime.diagnostic.model.history_details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Payment(
    @SerializedName("receipt_url")
    val invoiceUrl: String?,
    @SerializedName("paid_amount")
    val paidAmount: Double?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("trx_date")
    val trxDate: String?,
    @SerializedName("trx_id")
    val trxId: String?,
    @SerializedName("vat_amount")
    val vatAmount: Double?
)
