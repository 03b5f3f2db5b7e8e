/*
 * Maps each duration JSON key to a nullable string: continue, days, months, not_required, once and
 * weeks.
 */
package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DurationTypes(

	@field:SerializedName("continue")
	var continueX: String?,

	@field:SerializedName("days")
	var days: String?,

	@field:SerializedName("months")
	var months: String?,

	@field:SerializedName("not_required")
	var notRequired: String?,

	@field:SerializedName("once")
	var once: String?,

	@field:SerializedName("weeks")
	var weeks: String?
)
