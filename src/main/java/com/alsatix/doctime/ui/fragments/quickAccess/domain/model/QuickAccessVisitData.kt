package com.alsatix.doctime.ui.fragments.quickAccess.domain.model

import androidx.annotation.Keep
import java.io.Serializable
import of.b_2

/**
 * followUpWithinDay is Any?, so its runtime type must be checked before use. isFollowUp and
 * isSpecialist are Ints, not Booleans.
 */
@Keep
@Suppress("unused")
data class QuickAccessVisitData(
    @b_2("created_at")
    val createdAt: String?,
    @b_2("doctor_id")
    val doctorId: Int?,
    @b_2("follow_up_within_day")
    val followUpWithinDay: Any?,
    @b_2("id")
    val id: Int?,
    @b_2("investigation")
    val investigation: Investigation?,
    @b_2("is_follow_up")
    val isFollowUp: Int?,
    @b_2("is_specialist")
    val isSpecialist: Int?,
    @b_2("medicine")
    val medicine: Medicine?,
    @b_2("patient_id")
    val patientId: Int?,
    @b_2("prescription")
    val prescription: Prescription?,
    @b_2("prescription_uploaded_date")
    val prescriptionUploadedDate: String?,
):Serializable {
    /**
     * This replaces the generated toString, so a new property is not printed unless it is added
     * here. Nested values print through their own toString.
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
