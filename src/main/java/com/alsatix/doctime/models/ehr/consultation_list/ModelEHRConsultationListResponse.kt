package com.alsatix.doctime.models.ehr.consultation_list

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelEHRConsultationListResponse : BaseModel() {

    /**
     * Stays null until assigned, which is distinct from an empty list.
     */
    @b_2("data")
    var consultations: List<ModelEHRConsultation>? = null
}
