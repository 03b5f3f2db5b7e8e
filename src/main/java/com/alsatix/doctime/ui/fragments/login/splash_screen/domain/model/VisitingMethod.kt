/*
 * Pairs a name with a string value, read by Gson from JSON.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VisitingMethod(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
)
