package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import of.b_2

@Keep
data class PastConsultation(
    @b_2("age")
    val age: Int?,
    @b_2("age_day")
    val ageDay: Int?,
    @b_2("age_month")
    val ageMonth: Int?,
    @b_2("appointment")
    val appointment: Appointment?,
    @b_2("attachments")
    val attachments: List<Any?>?,
    @b_2("cancelable_after_minutes")
    val cancelableAfterMinutes: Int?,
    @b_2("created_at")
    val createdAt: String?,
    @b_2("doctor")
    val doctor: Doctor?,
    @b_2("doctor_id")
    val doctorId: Int?,
    @b_2("fee")
    val fee: Double?,
    @b_2("follow_up_within_day")
    val followUpWithinDay: Any?,
    @b_2("gender")
    val gender: String?,
    @b_2("id")
    val id: Int?,
    @b_2("is_called")
    val isCalled: Boolean?,
    @b_2("is_cancelled")
    val isCancelled: Boolean?,
    @b_2("is_patient_someone_else")
    val isPatientSomeoneElse: Int?,
    @b_2("is_prescription_available")
    val isPrescriptionAvailable: Boolean?,
    @b_2("is_prescription_uploaded")
    val isPrescriptionUploaded: Int?,
    @b_2("is_special_fee")
    val isSpecialFee: Boolean?,
    @b_2("is_specialist")
    val isSpecialist: Int?,
    @b_2("latest_queue_id")
    val latestQueueId: Int?,
    @b_2("name")
    val name: String?,
    @b_2("patient")
    val patient: Patient?,
    @b_2("patient_id")
    val patientId: Int?,
    @b_2("patient_person_id")
    val patientPersonId: Int?,
    @b_2("patient_user_id")
    val patientUserId: Int?,
    @b_2("payment_id")
    val paymentId: Int?,
    @b_2("payment_link")
    val paymentLink: Any?,
    @b_2("prescription")
    val prescription: Prescription?,
    @b_2("prescription_uploaded_date")
    val prescriptionUploadedDate: String?,
    @b_2("profile_photo")
    val profilePhoto: String?,
    @b_2("reason")
    val reason: String?,
    @b_2("review")
    val review: Review?,
    @b_2("special_fee_speciality_id")
    val specialFeeSpecialityId: Int?,
    @b_2("speciality_id")
    val specialityId: Int?,
    @b_2("status")
    val status: String?,
    @b_2("symptoms")
    val symptoms: Any?,
    @b_2("type")
    val type: String?,
    @b_2("visiting_call_service")
    val visitingCallService: VisitingCallService?,
    @b_2("visiting_method")
    val visitingMethod: String?,
    @b_2("weight")
    val weight: Double?
)
