/*
 * Consultation list response built on the shared BaseModel fields.
 */
package com.alsatix.doctime.models.ehr.consultation_list

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelEHRConsultationListResponse : BaseModel() {

    /**
     * Filled from the JSON "data" array; null when that key is absent.
     */
    @SerializedName("data")
    var consultations: List<ModelEHRConsultation>? = null
}
