package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * serviceAvailable is an Int, not a Boolean, and like every field may be null; compare its value
 * explicitly.
 */
@Keep
data class Country(

	@b_2("country_code")
	val countryCode: String?,

	@b_2("flag")
	val flag: String?,

	@b_2("id")
	val id: Int?,

	@b_2("name")
	val name: String?,

	@b_2("service_available")
	val serviceAvailable: Int?,

	@b_2("short_name")
	val shortName: String?
){
    override fun toString(): String =
        "Country(countryCode=$countryCode, flag=$flag, id=$id, name=$name, serviceAvailable=$serviceAvailable, shortName=$shortName)"
}
