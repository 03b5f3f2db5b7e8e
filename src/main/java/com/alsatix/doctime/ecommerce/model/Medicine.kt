package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.b_2

/**
 * Unlike the models above, this one is not Serializable.
 */
@Keep
data class Medicine(
    @b_2("item_variation_option_id")
    val itemVariationOptionId: Int?,
    @b_2("product_ref")
    val productRef: String?,
    @b_2("quantity")
    val quantity: Int?
)
