/*
 * Holds one shop-by-interest entry read from JSON, where title fills name and image_url fills
 * logoUrl, alongside image_path.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelDataShopByInterest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val name: String?,
    @SerializedName("image_url")
    val logoUrl: String?,
    @SerializedName("image_path")
    val imagePath: String?,
)
