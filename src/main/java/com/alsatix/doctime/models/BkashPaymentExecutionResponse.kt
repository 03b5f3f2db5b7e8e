package com.alsatix.doctime.models

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel

import of.b_2

/**
 * Every field is nullable, so a reply missing any key still builds and callers must null-check
 * each value. The "statusCode" key is held in bkashPaymentExecutionStatusCode.
 */
@Keep
data class BkashPaymentExecutionResponse(
    @b_2("amount") val amount: String?,
    @b_2("currency") val currency: String?,
    @b_2("customerMsisdn") val customerMsisdn: String?,
    @b_2("data") val `data`: Data?,
    @b_2("intent") val intent: String?,
    @b_2("merchantInvoiceNumber") val merchantInvoiceNumber: String?,
    @b_2("payerReference") val payerReference: String?,
    @b_2("paymentExecuteTime") val paymentExecuteTime: String?,
    @b_2("paymentID") val paymentID: String?,
    @b_2("statusCode") val bkashPaymentExecutionStatusCode: String?,
    @b_2("statusMessage") val statusMessage: String?,
    @b_2("transactionStatus") val transactionStatus: String?,
    @b_2("trxID") val trxID: String?
) : BaseModel()
