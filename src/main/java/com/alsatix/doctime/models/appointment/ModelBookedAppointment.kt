/*
 * Holds one booked appointment as read from a JSON response by Gson, which fills each property
 * from the snake_case key named in its SerializedName annotation. It nests the doctor,
 * prescription, attachments, review, patient and appointment objects from the models package.
 * Every property is nullable or has a default, and the last four are mutable, so they can be set
 * after parsing.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.ModelVisit
import com.google.gson.annotations.SerializedName
import app.model.VisitFilter
import app.model.VisitRating

/**
 * Keep stops code shrinking from renaming or removing these properties, which Gson finds by
 * reflection. Because cancelableAfterMinutes is typed Any, Gson decides its type from the JSON
 * token: a number such as 30 arrives as the Double 30.0, and a string stays a String. Some yes/no
 * flags are Int rather than Boolean, so callers must compare them as numbers.
 */
@Keep
data class ModelBookedAppointment(
    @SerializedName("age") val age: Int?,
    @SerializedName("age_month") val ageMonth: Int?,
    @SerializedName("attachments") val attachments: List<ModelVisit.Attachment>?,
    @SerializedName("cancelable_after_minutes") val cancelableAfterMinutes: Any?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("doctor") val doctor: Doctor?,
    @SerializedName("doctor_id") val doctorId: Int?,
    @SerializedName("fee") val fee: Double?,
    @SerializedName("follow_up_within_day") val followUpWithinDay: Int?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("is_called") val isCalled: Boolean?,
    @SerializedName("is_cancelled") val isCancelled: Boolean?,
    @SerializedName("is_patient_someone_else") val isPatientSomeoneElse: Int?,
    @SerializedName("is_prescription_available") val isPrescriptionAvailable: Boolean?,
    @SerializedName("is_prescription_uploaded") val isPrescriptionUploaded: Int?,
    @SerializedName("is_special_fee") val isSpecialFee: Boolean?,
    @SerializedName("latest_queue_id") val latestQueueId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("patient_id") val patientId: Int?,
    @SerializedName("patient_person_id") val patientPersonId: Int?,
    @SerializedName("patient_user_id") val patientUserId: Int?,
    @SerializedName("payment_id") val paymentId: Int?,
    @SerializedName("prescription") val prescription: Prescription?,
    @SerializedName("prescription_uploaded_date") val prescriptionUploadedDate: String?,
    @SerializedName("profile_photo") val profilePhoto: String?,
    @SerializedName("reason") val reason: String?,
    @SerializedName("review") val review: VisitRating?,
    @SerializedName("speciality_id") val specialityId: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("symptoms") val symptoms: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("visiting_method") val visitingMethod: String?,
    @SerializedName("weight") val weight: Int?,
    @SerializedName("patient") var patient: ModelUser? = null,
    @SerializedName("appointment") var appointment: VisitFilter? = null,
    var expanded: Boolean = false,
    var caller : String = ""
)
