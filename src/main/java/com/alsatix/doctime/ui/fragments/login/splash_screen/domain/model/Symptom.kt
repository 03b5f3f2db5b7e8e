/*
 * Gson maps a symptom's icon, visibility, name and value from JSON keys; is_visible arrives as an
 * Int, not a Boolean.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Symptom(
    @field:SerializedName("icon")
    val icon: Icon?,
    @field:SerializedName("is_visible")
    val isVisible: Int?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("value")
    val value: Int?
)
