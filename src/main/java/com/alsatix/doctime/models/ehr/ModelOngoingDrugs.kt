/*
 * Holds one ongoing-medication record read by Gson: the doctor's id, name, photo and specialities,
 * plus a creation time, ref and drug list. Every field is mutable and may be null.
 */
package com.alsatix.doctime.models.ehr

import androidx.annotation.Keep
import com.alsatix.doctime.ehr.model.ModelEHRDrug
import com.google.gson.annotations.SerializedName

@Keep
data class ModelOngoingDrugs(

	@field:SerializedName("created_at")
	var createdAt: String?,

	@field:SerializedName("doctor_id")
	var doctorId: Int?,

	@field:SerializedName("doctor_name")
	var doctorName: String?,

	@field:SerializedName("drugs")
	var drugs: List<ModelEHRDrug?>?,

	@field:SerializedName("profile_photo")
	var profilePhoto: String?,

	@field:SerializedName("ref")
	var ref: String?,

	@field:SerializedName("speciality_names")
	var specialityNames: List<String?>?
)
