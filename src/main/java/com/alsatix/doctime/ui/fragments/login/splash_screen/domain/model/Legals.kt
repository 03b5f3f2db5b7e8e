/*
 * Wraps an API reply whose data part is typed Any, so Gson decodes it into generic maps, lists or
 * primitives.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Legals(
    @SerializedName("data") val legalsData: Any?,
    @SerializedName("message") val message: String?
)
