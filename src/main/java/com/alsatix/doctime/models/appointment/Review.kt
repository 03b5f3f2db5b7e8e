/*
 * Carries a rating summary, an average rating and a review count, and both stay null when their
 * keys are absent.
 */
package com.alsatix.doctime.models.appointment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Review(
    @field:SerializedName("average_rating")
    val averageRating: Double?,
    @field:SerializedName("total_reviews")
    val totalReviews: Int?
)
