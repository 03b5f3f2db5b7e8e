package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import java.util.ArrayList
import of.b_2

@Keep
data class ModelCategories(
    @b_2("category")
    val categoryDetails: ModelCategory,
    @b_2("items")
    val categoryItems: ArrayList<ModelProduct>
)
