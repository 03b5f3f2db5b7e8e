package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import qg.b_2

/**
 * Both fields default to null, so a no-argument instance is valid.
 */
@Keep
data class ModelDataFinalResult(

	@field:b_2("data")
	var finalResult: FinalResult? = null,

	@field:b_2("resultsStatus")
	val resultsStatus: String? = null
)
