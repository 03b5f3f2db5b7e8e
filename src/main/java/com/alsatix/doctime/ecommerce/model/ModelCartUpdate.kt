/*
 * Carries a cart-line change, keyed by item variation id and quantity. The customer reference and
 * properties default to null, so callers may omit them.
 */
package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import search.DrugProperty

@Keep
data class ModelCartUpdate(
    @SerializedName("customer_ref") val customerRef: String? = null,
    @SerializedName("item_variation_id") val itemVariationId: Int?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("properties") val property: DrugProperty? = null
)
