/*
 * Splits range bands into separate female and male lists. Either list, or any entry in it, may be
 * null.
 */
package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BmiRange(

	@field:SerializedName("female")
	val female: List<BmiRangeData?>?,

	@field:SerializedName("male")
	val male: List<BmiRangeData?>?
)
