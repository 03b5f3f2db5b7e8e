/*
 * Adds to BaseModel a nullable list of ongoing-drug records, read from the JSON key "data".
 */
package com.alsatix.doctime.models.ehr

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelOngoingDrugsResponse: BaseModel() {

	@SerializedName("data")
	var drugs: List<ModelOngoingDrugs?>? = null
}
