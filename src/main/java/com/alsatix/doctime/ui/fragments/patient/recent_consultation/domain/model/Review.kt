/*
 * Holds a review parsed from JSON by Gson, with each property bound to a snake_case key through
 * @SerializedName.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Review(
    @SerializedName("average_rating")
    val averageRating: Double?,
    @SerializedName("total_reviews")
    val totalReviews: Int?,
    @SerializedName("doctor_id")
    var doctorId: Int?,
    @SerializedName("patient_id")
    var patientId: Int?,
    @SerializedName("visit_id")
    var visitId: Int?,
    @SerializedName("rating")
    var rating: String?,
    @SerializedName("is_editable")
    var isEditable: Boolean?,
    @SerializedName("comment")
    var comment: String?,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("patient")
    var patient: Patient?,
    @SerializedName("rating_percentages")
    var ratingPercentages: List<RatingPercentage>?
)
