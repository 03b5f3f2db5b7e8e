package com.alsatix.doctime.ui.fragments.login.social_login.domain.model

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

/**
 * Only the token is required; contact number and calling code default to null.
 */
@Keep
data class SocialLoginPayload(
    @b_2("contact_no")
    val contactNo: String?=null,
    @b_2("country_calling_code")
    val countryCallingCode: String?=null,
    @b_2("uid")
    val token: String
) : BaseModel()
