package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * Equality and hashCode compare only src, which is read-only and may be null.
 */
@Keep
data class Icon(
    @field:JsonFieldName("src") val src: String?
)
