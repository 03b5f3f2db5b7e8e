package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.b_2

/**
 * Every amount is a nullable Double with no default, so callers must pick their own fallback for
 * any value the response leaves out.
 */
@Keep
data class MedicinePromoData(
    @b_2("default_delivery_method_id")
    val defaultDeliveryMethodId: Int?,
    @b_2("delivery_fee")
    val deliveryFee: Double?,
    @b_2("item_discount_amount")
    val itemDiscountAmount: Double?,
    @b_2("item_total_amount")
    val itemTotalAmount: Double?,
    @b_2("payable")
    val payable: Double?,
    @b_2("promo_code")
    val promoCode: String?,
    @b_2("promo_code_usage_id")
    val promoCodeUsageId: Int?,
    @b_2("total")
    val total: Double?,
    @b_2("total_discount")
    val totalDiscount: Double?,
)
