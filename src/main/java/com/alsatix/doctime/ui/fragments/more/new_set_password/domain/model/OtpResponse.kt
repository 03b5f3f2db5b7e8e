/*
 * Adds to BaseModel a read-only OtpData parsed from JSON key "data", null when absent.
 */
package com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class OtpResponse: BaseModel() {
    @SerializedName("data")
    var otpData: OtpData? = null
        private set
}
