package com.alsatix.doctime.ui.fragments.login.social_login.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * Every field is nullable, so callers must check each one before use.
 */
@Keep
data class LocationStatus(
    @b_2("is_local_user")
    val isLocalUser: Boolean?,
    @b_2("providers")
    val providers: List<String>?,
    @b_2("country_code")
    val countryCode: String?,
    @b_2("country_name")
    val countryName: String?,
    @b_2("phone_code")
    val phoneCode: String?
)
