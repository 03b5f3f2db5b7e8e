package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * contactNo must be non-null, while otp is allowed to be null.
 */
@Keep
data class OtpVerifyModel(
    @b_2("contact") val contactNo: String,
    @b_2("otp") val otp: String?
)
