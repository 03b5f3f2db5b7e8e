/*
 * Extends BaseModel with a patient that Gson reads from the JSON "data" field, and which stays
 * null when absent.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alsatix.doctime.diagnostic.model.BaseModel

@Keep
class ModelPatientResponse : BaseModel() {
    @SerializedName("data")
    var patient: ModelPatient? = null
}
