/*
 * Gson reads a service's name and is_enabled flag from JSON; a missing key leaves null.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Service(
    @field:SerializedName("is_enabled")
    val isEnabled: Boolean?,
    @field:SerializedName("name")
    val name: String?
)
