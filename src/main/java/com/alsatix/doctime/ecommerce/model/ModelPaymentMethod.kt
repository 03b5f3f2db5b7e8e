package com.alsatix.doctime.ecommerce.model

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * Every field is nullable, so callers must handle an absent is_enabled.
 */
@Keep
data class ModelPaymentMethod(
    @JsonFieldName("name")
    val name: String?,
    @JsonFieldName("value")
    val value: String?,
    @JsonFieldName("is_enabled")
    val is_enabled: Boolean?
)
