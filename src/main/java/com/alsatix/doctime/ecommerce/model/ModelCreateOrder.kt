package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.alsatix.doctime.ecommerce.model.requestmodel.ModelPrescriptionRef
import of.b_2

/**
 * deliveryMethodId, payFromWallet and amount have no defaults, so every caller must supply them;
 * payFromWallet is an Int, not a Boolean.
 */
@Keep
data class ModelCreateOrder(
    @b_2("instruction")
    val instruction: String = "",

    @b_2("delivery_address_ref")
    val deliveryAddressRef: String? = null,

    @b_2("delivery_address_id")
    val deliveryAddressId: String? = null,

    @b_2("prescription_refs")
    val prescriptionRefs: List<ModelPrescriptionRef>? = null,

    @b_2("items")
    val items: List<ModelSelectedDrug> = arrayListOf(),

    @b_2("delivery_method_id")
    val deliveryMethodId: Int,

    @b_2("pay_from_wallet")
    val payFromWallet: Int,

    @b_2("amount")
    val amount: Double,

    @b_2("payment_method")
    val paymentMethod: String? = null,

    @b_2("promo_code_usage_id")
    val promoCodeUsageId: Int? = null
)
