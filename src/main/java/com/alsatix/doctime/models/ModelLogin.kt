/*
 * Login payload: the user, an access object, and a nullable flag for whether this was a
 * registration.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelLogin(
    @SerializedName("user")
    var user: ModelUser? = null,
    @SerializedName("access")
    var access: ModelAccess? = null,
    @SerializedName("is_registration")
    var isRegistration: Boolean? = null
)
