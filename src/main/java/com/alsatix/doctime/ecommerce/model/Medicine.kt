/*
 * Gson-mapped medicine entry with a variation option id, product reference and quantity. It is
 * read-only and, unlike the other models, not Serializable.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Medicine(
    @SerializedName("item_variation_option_id")
    val itemVariationOptionId: Int?,
    @SerializedName("product_ref")
    val productRef: String?,
    @SerializedName("quantity")
    val quantity: Int?
)
