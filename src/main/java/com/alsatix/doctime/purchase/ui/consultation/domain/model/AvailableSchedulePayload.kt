/*
 * Pairs a doctor id with a day count, which Gson serializes under the keys doctor_id and
 * next_number_of_days.
 */
package com.alsatix.doctime.purchase.ui.consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AvailableSchedulePayload(
    @SerializedName("doctor_id")
    val doctorId: Int,
    @SerializedName("next_number_of_days")
    val numberOfDays: Int
)
