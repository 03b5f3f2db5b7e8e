/*
 * Degree option read from JSON with a display name, an integer value and a duration in years,
 * stored as a Double.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Degree(
    @SerializedName("duration_year")
    val durationYear: Double?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: Int?
)
