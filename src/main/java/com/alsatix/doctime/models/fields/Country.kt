package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class Country(
    @field:SerializedName("country_code") var countryCode: String? = null,
    @field:SerializedName("id") var id: Int? = null,
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("short_name") var shortName: String? = null,
    @field:SerializedName("flag") var flag: String? = null,
    @field:SerializedName("service_available") var serviceAvailable: Int? = null
) : Serializable
