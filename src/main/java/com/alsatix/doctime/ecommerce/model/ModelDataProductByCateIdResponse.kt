/*
 * Wraps a response's categories list, where each entry holds a category and its products, and is
 * null if the key is absent.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

@Keep
data class ModelDataProductByCateIdResponse(
    @SerializedName("categories")
    val categories: ArrayList<ModelCategories>? = null
)
