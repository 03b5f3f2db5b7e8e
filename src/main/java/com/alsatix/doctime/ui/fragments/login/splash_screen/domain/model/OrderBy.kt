/*
 * Carries a name and value read by Gson from JSON; absent keys stay null.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderBy(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("value")
    val value: String?
)
