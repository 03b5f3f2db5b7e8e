package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import of.JsonFieldName

/**
 * Both values are nullable, so either can be missing independently of the other.
 */
@Keep
data class Review(
    @field:JsonFieldName("average_rating")
    val averageRating: Double?,
    @field:JsonFieldName("total_reviews")
    val totalReviews: Int?
)
