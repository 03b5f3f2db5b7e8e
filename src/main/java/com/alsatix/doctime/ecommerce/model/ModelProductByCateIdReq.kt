package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * categoryIds must be given; limit_per_category defaults to null.
 */
@Keep
data class ModelProductByCateIdReq(
    @JsonFieldName("category_ids")
    val categoryIds: ArrayList<Int>,
    @JsonFieldName("limit_per_category")
    val limit: Int? = null
)
