package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both name and value may be null, so callers must handle either one missing.
 */
@Keep
data class LeadSource(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?
)
