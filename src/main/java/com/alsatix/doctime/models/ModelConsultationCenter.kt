/*
 * Gson-mapped consultation center with a nested address and speciality list, plus an extra local
 * selection flag.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, so Gson can use the no-argument constructor, and keys missing from
 * the JSON stay null.
 */
@Keep
data class ModelConsultationCenter(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("about")
	val about: String? = null,

	@field:SerializedName("address")
	val address: ModelConsultationCenterAddress? = null,

	@field:SerializedName("logo")
	val logo: String? = null,

	@field:SerializedName("specialities")
	val specialityNews: List<ModelSpecialityNew>? = null,

	@field:SerializedName("total_online_doctors")
	val totalOnlineDoctors: String? = null

) : Serializable {
		/**
		 * It is declared outside the constructor, so equals, hashCode, copy and toString ignore
		 * it.
		 */
		var isSelected : Boolean = false
}
