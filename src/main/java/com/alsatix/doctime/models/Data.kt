/*
 * Gson model for order payment details such as wallet use, totals, VAT and payment status. JSON
 * snake_case keys map to nullable fields. @Keep stops shrinking from renaming or removing the
 * class.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
	@field:SerializedName("customer_ref") val customerRef: String?,
	@field:SerializedName("from_wallet") val fromWallet: Int?,
	@field:SerializedName("invoice_total") val invoiceTotal: Double?,
	@field:SerializedName("is_fully_paid_from_wallet") val isFullyPaidFromWallet: Boolean?,
	@field:SerializedName("order_ref") val orderRef: String?,
	@field:SerializedName("payment_status") val paymentStatus: String?,
	@field:SerializedName("vat_amount") val vatAmount: Double?
)
