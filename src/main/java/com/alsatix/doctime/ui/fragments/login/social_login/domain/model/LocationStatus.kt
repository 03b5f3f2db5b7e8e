/*
 * Gson-mapped description of a user's location check: whether they count as local, a list of
 * provider strings, and country code, name and phone code. Each field is nullable, so a key
 * missing from the JSON leaves it null.
 */
package com.alsatix.doctime.ui.fragments.login.social_login.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LocationStatus(
    @SerializedName("is_local_user")
    val isLocalUser: Boolean?,
    @SerializedName("providers")
    val providers: List<String>?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("country_name")
    val countryName: String?,
    @SerializedName("phone_code")
    val phoneCode: String?
)
