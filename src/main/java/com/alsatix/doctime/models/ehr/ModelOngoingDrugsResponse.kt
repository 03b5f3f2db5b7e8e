package com.alsatix.doctime.models.ehr

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.JsonFieldName

@Keep
class ModelOngoingDrugsResponse: BaseModel() {

	/**
	 * The payload's "data" key fills drugs, which starts as null.
	 */
	@JsonFieldName("data")
	var drugs: List<ModelOngoingDrugs?>? = null
}
