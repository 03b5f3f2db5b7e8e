package app.model

import com.alsatix.doctime.models.ModelConsultationCenter
import com.alsatix.doctime.models.ModelSpecialityNew
import app.json.JsonFieldName

data class AdditionFilterOptions(
    @JsonFieldName("specialities")
    val specialties: List<ModelSpecialityNew?>? = null,
    @JsonFieldName("consultation_centers")
    val consultationCenters: List<ModelConsultationCenter?>? = null
) {
    override fun toString(): String {
        return "ModelAdditionFilterOptions(" +
                "specialties=$specialties, consultationCenters=$consultationCenters)"
    }
}
