/*
 * Holds the nullable integer Gson maps from the JSON key "OTP".
 */
package com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OtpData(
    @SerializedName("OTP")
    val otp: Int?
)
