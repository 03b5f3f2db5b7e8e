/*
 * Gson-mapped postal address with latitude and longitude; it is Serializable so a serialized
 * ModelConsultationCenter can include it.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a partial JSON address yields an object with only the present
 * keys filled.
 */
@Keep
data class ModelConsultationCenterAddress(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("house_no")
	val houseNo: String? = null,

	@field:SerializedName("road_no")
	val roadNo: String? = null,

	@field:SerializedName("area")
	val area: String? = null,

	@field:SerializedName("thana")
	val thana: String? = null,

	@field:SerializedName("district")
	val district: String? = null,

	@field:SerializedName("post_code")
	val postCode: String? = null,

	@field:SerializedName("latitude")
	val latitude: Double? = null,

	@field:SerializedName("longitude")
	val longitude: Double? = null

) : Serializable
