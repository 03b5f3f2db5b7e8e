/*
 * Name and integer value pair read from JSON by Gson; it is not a Room entity.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClaimType(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: Int?
)
