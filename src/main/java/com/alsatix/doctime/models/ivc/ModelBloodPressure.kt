package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import qg.b_2

/**
 * No defaults: both values must be passed, though either may be null.
 */
@Keep
data class ModelBloodPressure(

	@field:b_2("data")
	val data: DataBloodPressure?,

	@field:b_2("messageType")
	val messageType: String?
)
