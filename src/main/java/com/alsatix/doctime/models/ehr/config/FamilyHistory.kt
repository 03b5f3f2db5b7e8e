package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * Same id and name shape as HealthEvent. Both fields are nullable.
 */
@Keep
data class FamilyHistory(

	@field:JsonFieldName("id")
	var id: Int?,

	@field:JsonFieldName("name")
	var name: String?
)
