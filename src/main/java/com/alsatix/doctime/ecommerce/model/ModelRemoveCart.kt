package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * method defaults to "delete" and is sent as the _method field.
 */
@Keep
data class ModelRemoveCart(
    @JsonFieldName("customer_ref")
    val customerRef: String? = null,
    @JsonFieldName("_method")
    val method: String = "delete",
)
