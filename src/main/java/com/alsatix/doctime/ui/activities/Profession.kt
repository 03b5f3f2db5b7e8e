package com.alsatix.doctime.ui.activities

import androidx.annotation.Keep
import serialization.JsonFieldName

@Keep
data class Profession(
    @JsonFieldName("is_active")
    val isActive: Int?,
    @JsonFieldName("name")
    val name: String?,
    @JsonFieldName("parent")
    val parent: Any?,
    @JsonFieldName("ref")
    val ref: String?
)
