package com.alsatix.doctime.models

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class Data(
	@field:JsonFieldName("customer_ref") val customerRef: String?,
	@field:JsonFieldName("from_wallet") val fromWallet: Int?,
	@field:JsonFieldName("invoice_total") val invoiceTotal: Double?,
	@field:JsonFieldName("is_fully_paid_from_wallet") val isFullyPaidFromWallet: Boolean?,
	@field:JsonFieldName("order_ref") val orderRef: String?,
	@field:JsonFieldName("payment_status") val paymentStatus: String?,
	@field:JsonFieldName("vat_amount") val vatAmount: Double?
)
