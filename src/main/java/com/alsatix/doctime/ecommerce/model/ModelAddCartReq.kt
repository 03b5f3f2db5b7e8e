package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.b_2
import search.DrugProperty

/**
 * Only customerRef and properties have defaults; productRef, itemVariationId and quantity must be
 * passed, even if null.
 */
@Keep
data class ModelAddCartReq(
    @b_2("customer_ref")
    var customerRef: Int? = null,
    @b_2("product_ref")
    var productRef: String?,
    @b_2("item_variation_id")
    var itemVariationId: Int?,
    @b_2("quantity")
    var quantity: Int?,
    @b_2("properties")
    var properties: DrugProperty?=null,
)
