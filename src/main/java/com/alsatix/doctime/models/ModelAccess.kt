package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * All three fields are nullable, and expiresAt stays a raw String, never parsed here.
 */
@Keep
data class ModelAccess(
        @b_2("auth_type")
        val authType: String?,
        @b_2("token")
        val token: String?,
        @b_2("expires_at")
        val expiresAt: String?

)
