/*
 * Holds a shop's id, image and name, each nullable, defaulting to null.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep

@Keep
data class ModelShop (
    val id: String? = null,
    val shopImage: String? = null,
    val shopName: String? = null
)
