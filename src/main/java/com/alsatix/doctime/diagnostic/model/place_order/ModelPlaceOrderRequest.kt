package com.alsatix.doctime.diagnostic.model.place_order

import androidx.annotation.Keep
import of.b_2

/**
 * Nullable fields without defaults must still be passed. promoCodeId is a String here, while
 * ModelOrderDetails types the same key as Int.
 */
@Keep
data class ModelPlaceOrderRequest(
    @b_2("customer")
    val customer: Customer? = null,
    @b_2("investigations")
    val investigations: List<Investigation>?,
    @b_2("patient")
    val patient: ModelPatient,
    @b_2("visit_ref")
    val visitRef: String?,
    @b_2("prescription_ref")
    val prescriptionRef: String?,
    @b_2("promo_code_usages_id")
    val promoCodeId: String? = null,
    @b_2("amount")
    val amount: Double = 0.0,
    @b_2("pay_from_wallet")
    val payFromWallet: Int? = null
)
