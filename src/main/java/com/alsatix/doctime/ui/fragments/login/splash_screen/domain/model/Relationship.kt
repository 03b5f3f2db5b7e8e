package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * All three fields are nullable, so gender can be absent on any entry.
 */
@Keep
data class Relationship(
    @field:JsonFieldName("gender")
    val gender: String?,
    @field:JsonFieldName("name")
    val name: String?,
    @field:JsonFieldName("value")
    val value: String?
)
