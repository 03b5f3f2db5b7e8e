/*
 * Country entry parsed by Gson from JSON; every field is nullable, so a missing key leaves null.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelCountryCode(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("short_name")
    val shortName: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("flag")
    val flag: String?,
    @SerializedName("service_available")
    val serviceAvailable: Int?
)
