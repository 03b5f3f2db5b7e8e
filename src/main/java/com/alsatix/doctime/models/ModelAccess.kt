/*
 * Carries an access grant's auth type, token and expiry time, each read as a nullable string from
 * snake_case JSON keys.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelAccess(
        @SerializedName("auth_type")
        val authType: String?,
        @SerializedName("token")
        val token: String?,
        @SerializedName("expires_at")
        val expiresAt: String?

)
