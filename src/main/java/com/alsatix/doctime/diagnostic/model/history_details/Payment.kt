package com.alsatix.doctime.diagnostic.model.history_details

import androidx.annotation.Keep
import of.b_2

@Keep
data class Payment(
    @b_2("receipt_url")
    val invoiceUrl: String?,
    @b_2("paid_amount")
    val paidAmount: Double?,
    @b_2("status")
    val status: String?,
    @b_2("trx_date")
    val trxDate: String?,
    @b_2("trx_id")
    val trxId: String?,
    @b_2("vat_amount")
    val vatAmount: Double?
)
