package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * isRegistration is nullable, so null differs from false and must be tested explicitly.
 */
@Keep
data class ModelLogin(
    @b_2("user")
    var user: ModelUser? = null,
    @b_2("access")
    var access: ModelAccess? = null,
    @b_2("is_registration")
    var isRegistration: Boolean? = null
)
