/*
 * Describes one brand read from JSON, with every field nullable, plus isSelected, an unannotated
 * mutable flag that starts false.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelDataBrand(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("logo_path")
    val logoUrl: String?,
    var isSelected : Boolean = false
)
