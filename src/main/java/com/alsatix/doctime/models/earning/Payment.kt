package com.alsatix.doctime.models.earning

import androidx.annotation.Keep
import serialization.JsonFieldName

/**
 * All fields are nullable, so check each one before summing totals across payments.
 */
@Keep
data class Payment(
    @JsonFieldName("date")
    val date: String?,
    @JsonFieldName("total_earned")
    val totalEarned: Double?,
    @JsonFieldName("total_visits")
    val totalVisits: Int?
)
