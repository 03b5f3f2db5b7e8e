/*
 * Pairs a contact number with a nullable OTP under the JSON keys "contact" and "otp".
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OtpVerifyModel(
    @SerializedName("contact") val contactNo: String,
    @SerializedName("otp") val otp: String?
)
