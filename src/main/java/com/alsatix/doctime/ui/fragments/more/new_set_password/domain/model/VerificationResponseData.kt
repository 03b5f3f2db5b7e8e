/*
 * Holds the nullable token string Gson maps from the JSON key "token".
 */
package com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerificationResponseData(
    @SerializedName("token")
    val token: String?
)
