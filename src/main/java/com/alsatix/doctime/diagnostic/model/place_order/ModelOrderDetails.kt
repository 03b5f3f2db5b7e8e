/*
 * Describes a placed order as Gson reads it from JSON: each property takes the value of the key
 * named in its SerializedName, and ModelPlaceOrderResponse exposes one of these under its data
 * key. The patient is a ModelPatient, the same type the order request carries.
 */
package com.alsatix.doctime.diagnostic.model.place_order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Money fields are nullable Doubles, so a missing amount, total_amount, from_wallet or vat_amount
 * reads as null rather than 0.0.
 */
@Keep
data class ModelOrderDetails(
    @SerializedName("ref")
    var ref: String? = null,
    @SerializedName("visit_ref")
    var visitRef: String? = null,
    @SerializedName("prescription_ref")
    var prescriptionRef: String? = null,
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("total_amount")
    var totalAmount: Double? = null,
    @SerializedName("trx_id")
    var trxId: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("created_at")
    var createdat: String? = null,
    @SerializedName("from_wallet")
    var fromWallet: Double? = null,
    @SerializedName("vat_amount")
    var vatAmount: Double? = null,
    @SerializedName("payment_status")
    var paymentStatus: String? = null,
    @SerializedName("is_fully_paid_from_wallet")
    var idFullyPaidFromWallet: Boolean? = null,
    @SerializedName("promo_code_usages_id")
    var promoUsagesId: Int? = null,
    @SerializedName("customer")
    var customer: Customer? = null,
    @SerializedName("patient")
    var patient: ModelPatient
)
