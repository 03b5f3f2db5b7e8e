/*
 * Gson-mapped filter choices: the JSON keys "specialities" and "consultation_centers" fill the two
 * lists, and either list, or any entry in it, may be null.
 */
package app.model

import com.alsatix.doctime.models.ModelConsultationCenter
import com.alsatix.doctime.models.ModelSpecialityNew
import com.google.gson.annotations.SerializedName

data class AdditionFilterOptions(
    @SerializedName("specialities")
    val specialties: List<ModelSpecialityNew?>? = null,
    @SerializedName("consultation_centers")
    val consultationCenters: List<ModelConsultationCenter?>? = null
) {
    override fun toString(): String {
        return "ModelAdditionFilterOptions(" +
                "specialties=$specialties, consultationCenters=$consultationCenters)"
    }
}
