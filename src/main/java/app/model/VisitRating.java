/*
 * Serializable rating for one visit that links visit, doctor and patient ids to a text rating and
 * comment. It also carries a nested ReviewPatient and aggregate fields for the average rating, the
 * review count and the percentage breakdown.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.alsatix.doctime.doctorprofile.domain.model.ModelRatingPercentage;

import java.io.Serializable;
import java.util.List;

public final class VisitRating implements Serializable {
    @SerializedName("visit_id")
    public int visitId;

    @SerializedName("doctor_id")
    public int doctorId;

    @SerializedName("patient_id")
    public int patientId;

    @SerializedName("rating")
    public String rating;

    @SerializedName("comment")
    public String comment;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("patient")
    public ReviewPatient patient;

    @SerializedName("average_rating")
    public String averageRating;

    @SerializedName("total_reviews")
    public String totalReviews;

    @SerializedName("rating_percentages")
    public List<ModelRatingPercentage> ratingPercentages;

    /**
     * Boxed, so it is null when the key is missing, and unboxing it directly would throw.
     */
    @SerializedName("is_editable")
    public Boolean isEditable;

    public String getAvgRating() {
        return averageRating;
    }

    /**
     * True only for a non-null average that is not exactly the text "0". Values such as "0.0" or
     * "" still return true.
     */
    public boolean shouldShowRating() {
        return averageRating != null && !averageRating.equals("0");
    }

    public static final class ReviewPatient implements Serializable {
        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        @SerializedName("profile_photo")
        public String profilePhoto;

        @SerializedName("gender")
        public String gender;
    }

}
