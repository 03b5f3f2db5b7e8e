/*
 * Carries a password and a nullable token under the JSON keys "password" and "token".
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SetPasswordModel(
    @SerializedName("password") val password: String,
    @SerializedName("token") val token: String?
)
