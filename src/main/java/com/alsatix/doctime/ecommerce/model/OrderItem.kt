/*
 * Describes one ordered product line, with the product, its chosen variation option, quantity and
 * prices, each nullable and mapped to snake_case JSON keys.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Prices and discount values are strings, so callers must parse them before comparing or summing.
 */
@Keep
data class OrderItem(
    @SerializedName("product")
    var product: Product?,

    @SerializedName("item_variation_option_id")
    var itemVariationOptionId: Int?,
    @SerializedName("item_variation_option_name")
    var itemVariationOptionName: String?,

    @SerializedName("quantity")
    var quantity: Int?,
    @SerializedName("regular_price")
    var regularPrice: String?,
    @SerializedName("customer_price")
    var customerPrice: String?,
    @SerializedName("customer_discount_amount")
    var customerDiscountAmount: String?,
    @SerializedName("customer_discount_percentage")
    var customerDiscountPercentage: String?

):Serializable
{
}
