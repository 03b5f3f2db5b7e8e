/*
 * Gson target pairing a blood pressure reading under the data key with its messageType.
 */
package com.alsatix.doctime.models.ivc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModelBloodPressure(

	@field:SerializedName("data")
	val data: DataBloodPressure?,

	@field:SerializedName("messageType")
	val messageType: String?
)
