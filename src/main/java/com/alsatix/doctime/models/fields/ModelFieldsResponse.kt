package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * The "data" key is held in the property named field, not one named data.
 */
@Keep
data class ModelFieldsResponse(
    @field:JsonFieldName("data") val field: ModelField?,
    @field:JsonFieldName("message") val message: String?
)
