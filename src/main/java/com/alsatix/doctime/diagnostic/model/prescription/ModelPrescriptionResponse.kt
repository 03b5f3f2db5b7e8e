package com.alsatix.doctime.diagnostic.model.prescription

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelPrescriptionResponse : BaseModel() {
	@b_2("data")
	var prescription: Data? = null
		/**
		 * Outside code can only read this, and it stays null until set inside the class.
		 */
		private set
}
