package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.ModelVisit
import json.JsonFieldName
import app.model.VisitFilter
import app.model.VisitRating

/**
 * Kept through code shrinking so reflective JSON mapping still finds these members. Every mapped
 * field is nullable and may be null when its key is absent. Expanded and caller carry no
 * JsonFieldName and are mutable local state. As constructor properties they still count in equals,
 * hashCode and copy, so toggling expanded makes an otherwise identical appointment unequal. Two
 * is_ flags are Int, not Boolean.
 */
@Keep
data class ModelBookedAppointment(
    @JsonFieldName("age") val age: Int?,
    @JsonFieldName("age_month") val ageMonth: Int?,
    @JsonFieldName("attachments") val attachments: List<ModelVisit.Attachment>?,
    @JsonFieldName("cancelable_after_minutes") val cancelableAfterMinutes: Any?,
    @JsonFieldName("created_at") val createdAt: String?,
    @JsonFieldName("doctor") val doctor: Doctor?,
    @JsonFieldName("doctor_id") val doctorId: Int?,
    @JsonFieldName("fee") val fee: Double?,
    @JsonFieldName("follow_up_within_day") val followUpWithinDay: Int?,
    @JsonFieldName("gender") val gender: String?,
    @JsonFieldName("id") val id: Int?,
    @JsonFieldName("is_called") val isCalled: Boolean?,
    @JsonFieldName("is_cancelled") val isCancelled: Boolean?,
    @JsonFieldName("is_patient_someone_else") val isPatientSomeoneElse: Int?,
    @JsonFieldName("is_prescription_available") val isPrescriptionAvailable: Boolean?,
    @JsonFieldName("is_prescription_uploaded") val isPrescriptionUploaded: Int?,
    @JsonFieldName("is_special_fee") val isSpecialFee: Boolean?,
    @JsonFieldName("latest_queue_id") val latestQueueId: Int?,
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("patient_id") val patientId: Int?,
    @JsonFieldName("patient_person_id") val patientPersonId: Int?,
    @JsonFieldName("patient_user_id") val patientUserId: Int?,
    @JsonFieldName("payment_id") val paymentId: Int?,
    @JsonFieldName("prescription") val prescription: Prescription?,
    @JsonFieldName("prescription_uploaded_date") val prescriptionUploadedDate: String?,
    @JsonFieldName("profile_photo") val profilePhoto: String?,
    @JsonFieldName("reason") val reason: String?,
    @JsonFieldName("review") val review: VisitRating?,
    @JsonFieldName("speciality_id") val specialityId: Int?,
    @JsonFieldName("status") val status: String?,
    @JsonFieldName("symptoms") val symptoms: String?,
    @JsonFieldName("type") val type: String?,
    @JsonFieldName("visiting_method") val visitingMethod: String?,
    @JsonFieldName("weight") val weight: Int?,
    @JsonFieldName("patient") var patient: ModelUser? = null,
    @JsonFieldName("appointment") var appointment: VisitFilter? = null,
    var expanded: Boolean = false,
    var caller : String = ""
)
