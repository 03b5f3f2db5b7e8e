package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import java.io.Serializable
import of.JsonFieldName

/**
 * value is a String here, unlike the Int value elsewhere; id has no JsonFieldName.
 */
@Keep
data class OrderBy(
    var id: Int? = null,
    @field:JsonFieldName("name") var name: String? = null,
    @field:JsonFieldName("value") var value: String? = null
) : Serializable
