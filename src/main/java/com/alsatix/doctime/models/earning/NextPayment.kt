package com.alsatix.doctime.models.earning

import androidx.annotation.Keep
import serialization.JsonFieldName

/**
 * No parsing happens here; date keeps whatever string the response sends.
 */
@Keep
data class NextPayment(
    @JsonFieldName("amount")
    val amount: Double?,
    @JsonFieldName("date")
    val date: String?
)
