/*
 * Gson target wrapping a FinalResult under data with a separate resultsStatus, both defaulting to
 * null.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelDataFinalResult(

	@field:SerializedName("data")
	var finalResult: FinalResult? = null,

	@field:SerializedName("resultsStatus")
	val resultsStatus: String? = null
)
