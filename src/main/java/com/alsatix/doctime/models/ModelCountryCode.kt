package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * Every field is nullable, so callers must null-check each value before use.
 */
@Keep
data class ModelCountryCode(
    @b_2("id")
    val id: Int?,
    @b_2("name")
    val name: String?,
    @b_2("short_name")
    val shortName: String?,
    @b_2("country_code")
    val countryCode: String?,
    @b_2("flag")
    val flag: String?,
    @b_2("service_available")
    val serviceAvailable: Int?
)
