/*
 * Holds one past consultation as Gson reads it from a JSON object, with nested appointment,
 * doctor, patient, prescription, review and visiting-call data mapped into their own types. Each
 * @SerializedName ties a snake_case JSON key to a camelCase property. Gson sets these properties
 * by reflection, so every property is nullable: a key that is absent or null in the JSON leaves
 * its property null, and readers must check before use.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PastConsultation(
    @SerializedName("age")
    val age: Int?,
    @SerializedName("age_day")
    val ageDay: Int?,
    @SerializedName("age_month")
    val ageMonth: Int?,
    @SerializedName("appointment")
    val appointment: Appointment?,
    @SerializedName("attachments")
    val attachments: List<Any?>?,
    @SerializedName("cancelable_after_minutes")
    val cancelableAfterMinutes: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("doctor")
    val doctor: Doctor?,
    @SerializedName("doctor_id")
    val doctorId: Int?,
    @SerializedName("fee")
    val fee: Double?,
    @SerializedName("follow_up_within_day")
    val followUpWithinDay: Any?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_called")
    val isCalled: Boolean?,
    @SerializedName("is_cancelled")
    val isCancelled: Boolean?,
    @SerializedName("is_patient_someone_else")
    val isPatientSomeoneElse: Int?,
    @SerializedName("is_prescription_available")
    val isPrescriptionAvailable: Boolean?,
    @SerializedName("is_prescription_uploaded")
    val isPrescriptionUploaded: Int?,
    @SerializedName("is_special_fee")
    val isSpecialFee: Boolean?,
    @SerializedName("is_specialist")
    val isSpecialist: Int?,
    @SerializedName("latest_queue_id")
    val latestQueueId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("patient")
    val patient: Patient?,
    @SerializedName("patient_id")
    val patientId: Int?,
    @SerializedName("patient_person_id")
    val patientPersonId: Int?,
    @SerializedName("patient_user_id")
    val patientUserId: Int?,
    @SerializedName("payment_id")
    val paymentId: Int?,
    @SerializedName("payment_link")
    val paymentLink: Any?,
    @SerializedName("prescription")
    val prescription: Prescription?,
    @SerializedName("prescription_uploaded_date")
    val prescriptionUploadedDate: String?,
    @SerializedName("profile_photo")
    val profilePhoto: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("review")
    val review: Review?,
    @SerializedName("special_fee_speciality_id")
    val specialFeeSpecialityId: Int?,
    @SerializedName("speciality_id")
    val specialityId: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("symptoms")
    val symptoms: Any?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("visiting_call_service")
    val visitingCallService: VisitingCallService?,
    @SerializedName("visiting_method")
    val visitingMethod: String?,
    @SerializedName("weight")
    val weight: Double?
)
