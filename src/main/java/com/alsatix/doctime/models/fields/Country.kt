package com.alsatix.doctime.models.fields

import androidx.annotation.Keep
import java.io.Serializable
import of.JsonFieldName

@Keep
data class Country(
    @field:JsonFieldName("country_code") var countryCode: String? = null,
    @field:JsonFieldName("id") var id: Int? = null,
    @field:JsonFieldName("name") var name: String? = null,
    @field:JsonFieldName("short_name") var shortName: String? = null,
    @field:JsonFieldName("flag") var flag: String? = null,
    @field:JsonFieldName("service_available") var serviceAvailable: Int? = null
) : Serializable
