/*
 * Pairs a callable number with its type, both read by Gson as nullable strings.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VisitingCallService(
    @SerializedName("callable_number")
    val callableNumber: String?,
    @SerializedName("callable_type")
    val callableType: String?
)
