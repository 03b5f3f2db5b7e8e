/*
 * Request body that asks for products in the given category ids. limit_per_category is omitted
 * from the JSON when null.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelProductByCateIdReq(
    @SerializedName("category_ids")
    val categoryIds: ArrayList<Int>,
    @SerializedName("limit_per_category")
    val limit: Int? = null
)
