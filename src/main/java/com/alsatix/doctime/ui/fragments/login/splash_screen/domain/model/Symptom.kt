package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * isVisible is an Int, not a Boolean like Service.isEnabled; it may be null.
 */
@Keep
data class Symptom(
    @field:JsonFieldName("icon")
    val icon: Icon?,
    @field:JsonFieldName("is_visible")
    val isVisible: Int?,
    @field:JsonFieldName("name")
    val name: String?,
    @field:JsonFieldName("value")
    val value: Int?
)
