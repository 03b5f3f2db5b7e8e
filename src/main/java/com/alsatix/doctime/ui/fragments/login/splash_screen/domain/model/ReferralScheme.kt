package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class ReferralScheme(
    @field:JsonFieldName("name")
    val name: String?,
    @field:JsonFieldName("value")
    val value: String?
)
