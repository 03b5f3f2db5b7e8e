package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.util.ArrayList
import of.b_2

/**
 * categories defaults to null, so callers check for null before iterating.
 */
@Keep
data class ModelDataProductByCateIdResponse(
    @b_2("categories")
    val categories: ArrayList<ModelCategories>? = null
)
