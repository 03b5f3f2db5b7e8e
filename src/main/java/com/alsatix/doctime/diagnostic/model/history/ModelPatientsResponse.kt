package com.alsatix.doctime.diagnostic.model.history

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.JsonFieldName

@Keep
class ModelPatientsResponse : BaseModel() {
    /**
     * Patients arrive under "data" and stay null, not empty, when absent.
     */
    @JsonFieldName("data")
    var patients: List<ModelPatient>? = null
}
