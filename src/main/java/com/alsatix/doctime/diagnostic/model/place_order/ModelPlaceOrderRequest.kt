/*
 * Carries the body for placing an order, mapping each property to the JSON key named in its
 * SerializedName.
 */
package com.alsatix.doctime.diagnostic.model.place_order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * promo_code_usages_id is a String here but an Int in ModelOrderDetails. amount defaults to 0.0,
 * so it still has a value when the caller passes none.
 */
@Keep
data class ModelPlaceOrderRequest(
    @SerializedName("customer")
    val customer: Customer? = null,
    @SerializedName("investigations")
    val investigations: List<Investigation>?,
    @SerializedName("patient")
    val patient: ModelPatient,
    @SerializedName("visit_ref")
    val visitRef: String?,
    @SerializedName("prescription_ref")
    val prescriptionRef: String?,
    @SerializedName("promo_code_usages_id")
    val promoCodeId: String? = null,
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("pay_from_wallet")
    val payFromWallet: Int? = null
)
