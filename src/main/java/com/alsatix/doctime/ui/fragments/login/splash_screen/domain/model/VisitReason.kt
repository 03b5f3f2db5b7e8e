/*
 * Pairs a name with an integer value, read by Gson from JSON keys.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VisitReason(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: Int?
)
