package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * value is a String here, and every field may be null.
 */
@Keep
data class SubscriptionPlanTargetedGroup(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("value")
    val value: String?
)
