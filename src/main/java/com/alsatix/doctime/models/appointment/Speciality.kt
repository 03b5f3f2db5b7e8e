package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * Every field may be null, and parentId is untyped Any?, so callers must check its type first.
 */
@Keep
data class Speciality(
    @field:JsonFieldName("description")
    val description: String?,
    @field:JsonFieldName("icon")
    val icon: Icon?,
    @field:JsonFieldName("name")
    val name: String?,
    @field:JsonFieldName("parent_id")
    val parentId: Any?,
    @field:JsonFieldName("profession_name")
    val professionName: String?,
    @field:JsonFieldName("should_auto_verified")
    val shouldAutoVerified: Int?,
    @field:JsonFieldName("typical_name")
    val typicalName: String?,
    @field:JsonFieldName("value")
    val value: Int?
)
