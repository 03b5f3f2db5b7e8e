package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.JsonFieldName
import search.DrugProperty

/**
 * itemVariationId and quantity have no defaults, so every caller must pass them, even as null.
 */
@Keep
data class ModelCartUpdate(
    @JsonFieldName("customer_ref") val customerRef: String? = null,
    @JsonFieldName("item_variation_id") val itemVariationId: Int?,
    @JsonFieldName("quantity") val quantity: Int?,
    @JsonFieldName("properties") val property: DrugProperty? = null
)
