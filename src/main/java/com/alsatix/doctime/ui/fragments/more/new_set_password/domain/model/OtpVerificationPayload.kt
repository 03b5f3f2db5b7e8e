package com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * The otp is sent as a String here, unlike the Int in OtpData.
 */
@Keep
data class OtpVerificationPayload(
    @JsonFieldName("contact")
    val contact: String,
    @JsonFieldName("otp")
    val otp: String,
)
