package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import qg.b_2

/**
 * Unlike DataBloodPressure, not Parcelable, read-only, and without default values.
 */
@Keep
data class ModelDataBloodPressure(

	@field:b_2("diastolic")
	val diastolic: Int?,

	@field:b_2("systolic")
	val systolic: Int?
)
