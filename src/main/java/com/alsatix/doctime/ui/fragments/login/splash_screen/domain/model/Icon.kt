/*
 * Wraps a single nullable src string read from the JSON key src.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Icon(
    @SerializedName("src")
    val src: String?
)
