/*
 * One health-event option, read from JSON as a nullable id and name.
 */
package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HealthEvent(

	@field:SerializedName("id")
	var id: Int?,

	@field:SerializedName("name")
	var name: String?
)
