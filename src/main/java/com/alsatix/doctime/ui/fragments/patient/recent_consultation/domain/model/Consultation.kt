/*
 * Gson-decoded fee and timing settings for one consultation, mapped from snake_case JSON keys to
 * nullable read-only properties.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Base fees and discounts are Double but the with-VAT amounts are Int, so a value like 150.5 under
 * a with-VAT key fails decoding. The Any? fields take whatever JSON type arrives: 30 becomes
 * Double 30.0, and an object becomes a map.
 */
@Keep
data class Consultation(
    @SerializedName("average_consultation_minutes")
    val averageConsultationMinutes: Int?,
    @SerializedName("average_waiting_minutes")
    val averageWaitingMinutes: Any?,
    @SerializedName("doctor_id")
    val doctorId: Int?,
    @SerializedName("follow_up_fee")
    val followUpFee: Double?,
    @SerializedName("follow_up_fee_discount")
    val followUpFeeDiscount: Double?,
    @SerializedName("follow_up_fee_discount_expire")
    val followUpFeeDiscountExpire: Any?,
    @SerializedName("follow_up_fee_discount_with_vat")
    val followUpFeeDiscountWithVat: Int?,
    @SerializedName("follow_up_fee_with_vat")
    val followUpFeeWithVat: Int?,
    @SerializedName("follow_up_within_day")
    val followUpWithinDay: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("standard_fee")
    val standardFee: Double?,
    @SerializedName("standard_fee_discount")
    val standardFeeDiscount: Double?,
    @SerializedName("standard_fee_discount_expire")
    val standardFeeDiscountExpire: Any?,
    @SerializedName("standard_fee_discount_with_vat")
    val standardFeeDiscountWithVat: Int?,
    @SerializedName("standard_fee_with_vat")
    val standardFeeWithVat: Int?
)
