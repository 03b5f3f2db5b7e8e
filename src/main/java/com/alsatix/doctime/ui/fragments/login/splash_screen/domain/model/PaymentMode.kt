/*
 * Name with an integer value, both read by Gson from JSON and null when absent.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentMode(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("value")
    val value: Int?
)
