/*
 * Immutable Gson-mapped fee and timing details for a doctor's consultation, nested inside Doctor.
 * Every field is nullable, so a key missing from the JSON leaves null rather than a default, and
 * readers must handle that.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Consultation(
    @SerializedName("average_consultation_minutes")
    val averageConsultationMinutes: Int?,
    @SerializedName("average_waiting_minutes")
    val averageWaitingMinutes: Int?,
    @SerializedName("doctor_id")
    val doctorId: Int?,
    @SerializedName("follow_up_fee")
    val followUpFee: Double?,
    @SerializedName("follow_up_fee_discount")
    val followUpFeeDiscount: Double?,
    @SerializedName("follow_up_fee_discount_expire")
    val followUpFeeDiscountExpire: String?,
    @SerializedName("follow_up_fee_discount_with_vat")
    val followUpFeeDiscountWithVat: Double?,
    @SerializedName("follow_up_fee_with_vat")
    val followUpFeeWithVat: Double?,
    @SerializedName("follow_up_within_day")
    val followUpWithinDay: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("standard_fee")
    val standardFee: Double?,
    @SerializedName("standard_fee_discount")
    val standardFeeDiscount: Double?,
    @SerializedName("standard_fee_discount_expire")
    val standardFeeDiscountExpire: String?,
    @SerializedName("standard_fee_discount_with_vat")
    val standardFeeDiscountWithVat: Double?,
    @SerializedName("standard_fee_with_vat")
    val standardFeeWithVat: Double?
)
