package com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model

import androidx.annotation.Keep
import json.JsonFieldName

/**
 * The wire key is "OTP" in capitals, and otp is null when the response leaves it out.
 */
@Keep
data class OtpData(
    @JsonFieldName("OTP")
    val otp: Int?
)
