/*
 * Pricing result of a promo-code apply, parsed by Gson. Every field is nullable, so any key
 * missing from the JSON reaches callers as null, and each amount needs a null check before use.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MedicinePromoData(
    @SerializedName("default_delivery_method_id")
    val defaultDeliveryMethodId: Int?,
    @SerializedName("delivery_fee")
    val deliveryFee: Double?,
    @SerializedName("item_discount_amount")
    val itemDiscountAmount: Double?,
    @SerializedName("item_total_amount")
    val itemTotalAmount: Double?,
    @SerializedName("payable")
    val payable: Double?,
    @SerializedName("promo_code")
    val promoCode: String?,
    @SerializedName("promo_code_usage_id")
    val promoCodeUsageId: Int?,
    @SerializedName("total")
    val total: Double?,
    @SerializedName("total_discount")
    val totalDiscount: Double?,
)
