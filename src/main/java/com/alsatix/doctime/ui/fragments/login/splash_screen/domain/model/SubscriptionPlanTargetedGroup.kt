package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * value is a String here, and every field may be null.
 */
@Keep
data class SubscriptionPlanTargetedGroup(
    @field:JsonFieldName("name")
    val name: String?,
    @field:JsonFieldName("value")
    val value: String?
)
