/*
 * Gson target for a diastolic and systolic pair, immutable and, unlike DataBloodPressure, not
 * parcelable.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelDataBloodPressure(

	@field:SerializedName("diastolic")
	val diastolic: Int?,

	@field:SerializedName("systolic")
	val systolic: Int?
)
