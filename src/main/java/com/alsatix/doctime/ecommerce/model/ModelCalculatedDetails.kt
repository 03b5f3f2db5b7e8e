/*
 * Describes the server's price and delivery breakdown for a cart, which Gson maps from JSON
 * through the SerializedName keys. All amounts are nullable. Only deliveryFee and payable are var,
 * so they are the only fields that can be reassigned after parsing.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing this class, so Gson's reflective mapping still finds it
 * in release builds.
 */
@Keep
data class ModelCalculatedDetails(
    @SerializedName("delivery_fee") var deliveryFee: Double?,
    @SerializedName("delivery_fee_discount") val deliveryFeeDiscount: Int?,
    @SerializedName("free_delivery_remaining_amount") val freeDeliveryRemainingAmount: Int?,
    @SerializedName("is_courier_delievery") val isCourierDelievery: Boolean?,
    @SerializedName("is_free_delivery") val isFreeDelivery: Boolean?,
    @SerializedName("item_discount_amount") val itemDiscountAmount: Double?,
    @SerializedName("item_total_amount") val itemTotalAmount: Double?,
    @SerializedName("payable") var payable: Double?,
    @SerializedName("is_default_location") val isDefaultLocation: Boolean = false,
    @SerializedName("total") val total: Double?,
    @SerializedName("total_discount") val totalDiscount: Double?,
    @SerializedName("delivery_methods") val deliveryMethods: List<ModelDeliveryMethod>,
    @SerializedName("default_delivery_method_id") val defaultDeliveryMethodId: Int? = null
)
