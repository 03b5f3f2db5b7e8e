package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * Every field is nullable, so any key missing from the JSON arrives as null and callers must check
 * before using a fee or duration. The discount expiry fields stay raw strings, not parsed dates.
 */
@Keep
data class Consultation(
    @JsonFieldName("average_consultation_minutes")
    val averageConsultationMinutes: Int?,
    @JsonFieldName("average_waiting_minutes")
    val averageWaitingMinutes: Int?,
    @JsonFieldName("doctor_id")
    val doctorId: Int?,
    @JsonFieldName("follow_up_fee")
    val followUpFee: Double?,
    @JsonFieldName("follow_up_fee_discount")
    val followUpFeeDiscount: Double?,
    @JsonFieldName("follow_up_fee_discount_expire")
    val followUpFeeDiscountExpire: String?,
    @JsonFieldName("follow_up_fee_discount_with_vat")
    val followUpFeeDiscountWithVat: Double?,
    @JsonFieldName("follow_up_fee_with_vat")
    val followUpFeeWithVat: Double?,
    @JsonFieldName("follow_up_within_day")
    val followUpWithinDay: Int?,
    @JsonFieldName("id")
    val id: Int?,
    @JsonFieldName("standard_fee")
    val standardFee: Double?,
    @JsonFieldName("standard_fee_discount")
    val standardFeeDiscount: Double?,
    @JsonFieldName("standard_fee_discount_expire")
    val standardFeeDiscountExpire: String?,
    @JsonFieldName("standard_fee_discount_with_vat")
    val standardFeeDiscountWithVat: Double?,
    @JsonFieldName("standard_fee_with_vat")
    val standardFeeWithVat: Double?
)
