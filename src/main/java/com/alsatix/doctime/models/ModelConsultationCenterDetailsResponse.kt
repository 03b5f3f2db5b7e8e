/*
 * Wraps a single consultation center read from the JSON "data" key, alongside whatever BaseModel
 * declares.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alsatix.doctime.diagnostic.model.BaseModel

@Keep
class ModelConsultationCenterDetailsResponse: BaseModel() {
	@SerializedName("data")
	var consultationCenterDetails: ModelConsultationCenter? = null
}
