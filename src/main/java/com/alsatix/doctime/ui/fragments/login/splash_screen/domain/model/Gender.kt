package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * value is a free String, not an enum, so any text is accepted.
 */
@Keep
data class Gender(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
)
