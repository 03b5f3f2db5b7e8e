/*
 * Mutable add-to-cart request body for Gson. Only customerRef and properties default to null;
 * callers must pass the product, variation and quantity explicitly, though each may be null.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import search.DrugProperty

@Keep
data class ModelAddCartReq(
    @SerializedName("customer_ref")
    var customerRef: Int? = null,
    @SerializedName("product_ref")
    var productRef: String?,
    @SerializedName("item_variation_id")
    var itemVariationId: Int?,
    @SerializedName("quantity")
    var quantity: Int?,
    @SerializedName("properties")
    var properties: DrugProperty?=null,
)
