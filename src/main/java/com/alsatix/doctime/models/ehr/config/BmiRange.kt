package com.alsatix.doctime.models.ehr.config

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * There is a separate list of ranges per sex. Either list, or any entry in it, may be null.
 */
@Keep
data class BmiRange(

	@field:JsonFieldName("female")
	val female: List<BmiRangeData?>?,

	@field:JsonFieldName("male")
	val male: List<BmiRangeData?>?
)
