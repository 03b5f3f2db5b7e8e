/*
 * Gson fills one country record from JSON: its code, flag, id, name, short name and an integer
 * service_available value. Each property is null when its key is absent.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking so Gson can set these fields by reflection.
 */
@Keep
data class Country(

	@SerializedName("country_code")
	val countryCode: String?,

	@SerializedName("flag")
	val flag: String?,

	@SerializedName("id")
	val id: Int?,

	@SerializedName("name")
	val name: String?,

	@SerializedName("service_available")
	val serviceAvailable: Int?,

	@SerializedName("short_name")
	val shortName: String?
){
    override fun toString(): String =
        "Country(countryCode=$countryCode, flag=$flag, id=$id, name=$name, serviceAvailable=$serviceAvailable, shortName=$shortName)"
}
