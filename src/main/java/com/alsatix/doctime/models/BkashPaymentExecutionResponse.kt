/*
 * Describes the JSON body of a payment-execution reply so that Gson can fill it by the serialized
 * key names; every field is nullable, so a key missing from the reply comes back as null.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep

import com.alsatix.doctime.diagnostic.model.BaseModel

import com.google.gson.annotations.SerializedName

@Keep
data class BkashPaymentExecutionResponse(
    @SerializedName("amount") val amount: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("customerMsisdn") val customerMsisdn: String?,
    @SerializedName("data") val `data`: Data?,
    @SerializedName("intent") val intent: String?,
    @SerializedName("merchantInvoiceNumber") val merchantInvoiceNumber: String?,
    @SerializedName("payerReference") val payerReference: String?,
    @SerializedName("paymentExecuteTime") val paymentExecuteTime: String?,
    @SerializedName("paymentID") val paymentID: String?,
    @SerializedName("statusCode") val bkashPaymentExecutionStatusCode: String?,
    @SerializedName("statusMessage") val statusMessage: String?,
    @SerializedName("transactionStatus") val transactionStatus: String?,
    @SerializedName("trxID") val trxID: String?
) : BaseModel()
