package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.b_2

/**
 * All fields are non-nullable, so callers read them without null checks.
 */
@Keep
data class ModelCategory(
    @b_2("id")
    val id: Int,
    @b_2("slug")
    val slug: String,
    @b_2("title")
    val title: String,
    @b_2("description")
    val description: String,
    @b_2("image_url")
    val imageUrl: String
)
