package com.alsatix.doctime.models.ehr

import androidx.annotation.Keep
import com.alsatix.doctime.ehr.model.ModelEHRDrug
import of.JsonFieldName

/**
 * Kept from shrinking and renaming. Every field is nullable, and both lists may also hold null
 * elements.
 */
@Keep
data class ModelOngoingDrugs(

	@field:JsonFieldName("created_at")
	var createdAt: String?,

	@field:JsonFieldName("doctor_id")
	var doctorId: Int?,

	@field:JsonFieldName("doctor_name")
	var doctorName: String?,

	@field:JsonFieldName("drugs")
	var drugs: List<ModelEHRDrug?>?,

	@field:JsonFieldName("profile_photo")
	var profilePhoto: String?,

	@field:JsonFieldName("ref")
	var ref: String?,

	@field:JsonFieldName("speciality_names")
	var specialityNames: List<String?>?
)
