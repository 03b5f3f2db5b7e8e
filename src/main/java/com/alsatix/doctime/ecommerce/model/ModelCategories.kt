/*
 * Pairs one category's details with its product list, forming one entry of a categories response.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

@Keep
data class ModelCategories(
    @SerializedName("category")
    val categoryDetails: ModelCategory,
    @SerializedName("items")
    val categoryItems: ArrayList<ModelProduct>
)
