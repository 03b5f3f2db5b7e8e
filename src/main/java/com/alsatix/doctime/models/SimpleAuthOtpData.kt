/*
 * Holds the returned code, which Gson reads from either the OTP key or the token key.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SimpleAuthOtpData(
    @SerializedName(alternate = ["token"], value = "OTP") val otp: String?,
)
