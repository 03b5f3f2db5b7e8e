package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * The property is named continueX because continue is a Kotlin keyword.
 */
@Keep
data class DurationTypes(

	@field:JsonFieldName("continue")
	var continueX: String?,

	@field:JsonFieldName("days")
	var days: String?,

	@field:JsonFieldName("months")
	var months: String?,

	@field:JsonFieldName("not_required")
	var notRequired: String?,

	@field:JsonFieldName("once")
	var once: String?,

	@field:JsonFieldName("weeks")
	var weeks: String?
)
