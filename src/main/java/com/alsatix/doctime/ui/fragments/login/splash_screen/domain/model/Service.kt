package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * A null isEnabled is neither enabled nor disabled; callers decide what it means.
 */
@Keep
data class Service(
    @field:JsonFieldName("is_enabled")
    val isEnabled: Boolean?,
    @field:JsonFieldName("name")
    val name: String?
)
