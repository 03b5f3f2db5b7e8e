package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * password must be non-null, while token is allowed to be null.
 */
@Keep
data class SetPasswordModel(
    @b_2("password") val password: String,
    @b_2("token") val token: String?
)
