/*
 * Carries one contact string, which Gson writes under the key "contact".
 */
package com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OtpRequestPayload(
    @SerializedName("contact")
    val contact: String,
)
