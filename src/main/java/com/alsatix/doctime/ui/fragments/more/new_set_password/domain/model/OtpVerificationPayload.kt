/*
 * Pairs a contact with an OTP string, serialized by Gson under keys "contact" and "otp".
 */
package com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OtpVerificationPayload(
    @SerializedName("contact")
    val contact: String,
    @SerializedName("otp")
    val otp: String,
)
