/*
 * Social-login request body that maps a contact number, calling code and uid to the JSON keys
 * shown.
 */
package com.alsatix.doctime.ui.fragments.login.social_login.domain.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
data class SocialLoginPayload(
    @SerializedName("contact_no")
    val mobileNumber: String?=null,
    @SerializedName("country_calling_code")
    val countryCode: String?=null,
    @SerializedName("uid")
    val accessToken: String
) : BaseModel()
