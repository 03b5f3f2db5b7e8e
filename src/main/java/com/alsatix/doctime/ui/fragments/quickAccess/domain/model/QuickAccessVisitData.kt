/*
 * Describes one visit as Gson reads it, linking doctor and patient ids with nested investigation,
 * medicine and prescription objects. Flags such as is_follow_up arrive as nullable Ints rather
 * than Booleans. followUpWithinDay is typed Any?, so Gson accepts whatever JSON type appears
 * there. Serializable lets a visit pass as one value, which works for its nested Medicine and
 * Prescription because they are Serializable too.
 */
package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("unused")
data class QuickAccessVisitData(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("doctor_id")
    val doctorId: Int?,
    @SerializedName("follow_up_within_day")
    val followUpWithinDay: Any?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("investigation")
    val investigation: Investigation?,
    @SerializedName("is_follow_up")
    val isFollowUp: Int?,
    @SerializedName("is_specialist")
    val isSpecialist: Int?,
    @SerializedName("medicine")
    val medicine: Medicine?,
    @SerializedName("patient_id")
    val patientId: Int?,
    @SerializedName("prescription")
    val prescription: Prescription?,
    @SerializedName("prescription_uploaded_date")
    val prescriptionUploadedDate: String?,
):Serializable {
    /**
     * Lists every constructor field in declaration order, matching the generated data-class
     * output.
     */
    override fun toString(): String {
        return "" +
                "QuickAccessVisitData(" +
                "createdAt=$createdAt, " +
                "doctorId=$doctorId, " +
                "followUpWithinDay=$followUpWithinDay, " +
                "id=$id, investigation=" +
                "$investigation, isFollowUp=" +
                "$isFollowUp, " +
                "isSpecialist=$isSpecialist, " +
                "medicine=$medicine, " +
                "patientId=$patientId, prescription=" +
                "$prescription, prescriptionUploadedDate" +
                "=$prescriptionUploadedDate" +
                ")"
    }
}
