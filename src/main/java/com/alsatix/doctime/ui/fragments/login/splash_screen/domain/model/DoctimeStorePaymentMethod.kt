/*
 * Payment method entry with a name, a string value and an enabled flag; a missing flag arrives as
 * null, not false.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DoctimeStorePaymentMethod(
    @SerializedName("is_enabled")
    val isEnabled: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?
)
