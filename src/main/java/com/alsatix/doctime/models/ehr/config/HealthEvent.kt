package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * Same id and name shape as FamilyHistory. Both fields are nullable.
 */
@Keep
data class HealthEvent(

	@field:JsonFieldName("id")
	var id: Int?,

	@field:JsonFieldName("name")
	var name: String?
)
