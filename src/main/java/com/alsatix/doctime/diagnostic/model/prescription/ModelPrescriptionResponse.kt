/*
 * Response wrapper whose "data" JSON object is read into `prescription`.
 */
package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelPrescriptionResponse : BaseModel() {
	@SerializedName("data")
	var prescription: Data? = null
		/**
		 * The private setter leaves only Gson's reflection able to fill this field.
		 */
		private set
}
