package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.b_2

/**
 * Mutable isSelected defaults to false and takes part in equals and hashCode.
 */
@Keep
data class ModelDataBrand(
    @b_2("id")
    val id: Int?,
    @b_2("name")
    val name: String?,
    @b_2("logo_path")
    val logoUrl: String?,
    var isSelected : Boolean = false
)
