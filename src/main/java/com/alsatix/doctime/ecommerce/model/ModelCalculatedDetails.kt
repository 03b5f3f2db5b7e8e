package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.JsonFieldName

@Keep
data class ModelCalculatedDetails(
    @JsonFieldName("delivery_fee") var deliveryFee: Double?,
    @JsonFieldName("delivery_fee_discount") val deliveryFeeDiscount: Int?,
    @JsonFieldName("free_delivery_remaining_amount") val freeDeliveryRemainingAmount: Int?,
    @JsonFieldName("is_courier_delievery") val isCourierDelievery: Boolean?,
    @JsonFieldName("is_free_delivery") val isFreeDelivery: Boolean?,
    @JsonFieldName("item_discount_amount") val itemDiscountAmount: Double?,
    @JsonFieldName("item_total_amount") val itemTotalAmount: Double?,
    @JsonFieldName("payable") var payable: Double?,
    @JsonFieldName("is_default_location") val isDefaultLocation: Boolean = false,
    @JsonFieldName("total") val total: Double?,
    @JsonFieldName("total_discount") val totalDiscount: Double?,
    @JsonFieldName("delivery_methods") val deliveryMethods: List<ModelDeliveryMethod>,
    @JsonFieldName("default_delivery_method_id") val defaultDeliveryMethodId: Int? = null
)
