/*
 * Name and integer value pair for a district, parsed by Gson; both fields may be null.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class District(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: Int?
)
