/*
 * Holds one product card's display data, where every field is an optional string, including prices
 * and discount percentage, so any arithmetic needs parsing first, and Serializable lets the whole
 * object be serialized.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ModelShopByInterestProducts(
    val id: String? = null,
    val productImage: String? = null,
    val offPercentage: String? = null,
    val productType: String? = null,
    val productName: String? = null,
    val productGenre: String? = null,
    val productLabelPrice: String? = null,
    val productOriginalPrice: String? = null,
    val productStrength: String? = null,
    val productPriceUnitName: String? = null,
    val productCompany: String? = null,
) : Serializable
