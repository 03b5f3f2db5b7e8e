/*
 * Describes an order to create, with Gson field names covering delivery address, prescriptions,
 * selected drug items, delivery method, wallet use, amount, payment method and promo usage.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.alsatix.doctime.ecommerce.model.requestmodel.ModelPrescriptionRef
import com.google.gson.annotations.SerializedName

/**
 * Only deliveryMethodId, payFromWallet and amount lack defaults, so every caller must supply them;
 * under Gson's default settings, null optional fields are left out of the JSON.
 */
@Keep
data class ModelCreateOrder(
    @SerializedName("instruction")
    val instruction: String = "",

    @SerializedName("delivery_address_ref")
    val deliveryAddressRef: String? = null,

    @SerializedName("delivery_address_id")
    val deliveryAddressId: String? = null,

    @SerializedName("prescription_refs")
    val prescriptionRefs: List<ModelPrescriptionRef>? = null,

    @SerializedName("items")
    val items: List<ModelSelectedDrug> = arrayListOf(),

    @SerializedName("delivery_method_id")
    val deliveryMethodId: Int,

    @SerializedName("pay_from_wallet")
    val payFromWallet: Int,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("payment_method")
    val paymentMethod: String? = null,

    @SerializedName("promo_code_usage_id")
    val promoCodeUsageId: Int? = null
)
