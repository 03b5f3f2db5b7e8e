package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.b_2

/**
 * Only id is non-nullable; name, logoUrl and imagePath may be null.
 */
@Keep
data class ModelDataShopByInterest(
    @b_2("id")
    val id: Int,
    @b_2("title")
    val name: String?,
    @b_2("image_url")
    val logoUrl: String?,
    @b_2("image_path")
    val imagePath: String?,
)
