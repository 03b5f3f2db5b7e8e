package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, so gender can be absent on any entry.
 */
@Keep
data class Relationship(
    @field:SerializedName("gender")
    val gender: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("value")
    val value: String?
)
