/*
 * Gson response whose "data" object becomes a ModelMyDocTime. That object groups one nested
 * summary object per JSON key: doctor, follow-up visit, prescription, scheduled visits and visit.
 */
package com.alsatix.doctime.patienthome.model.response

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.google.gson.annotations.SerializedName

@Keep
class ModelMyDocTimeResponse : BaseModel() {
    /**
     * Stays null when the payload has no "data" key. Each nested group is nullable too, so callers
     * must check every level.
     */
    @SerializedName("data")
    var ourService: ModelMyDocTime? = null


    @Keep
    data class ModelMyDocTime (
        @SerializedName("doctor")
        val doctor: Doctor?,
        @SerializedName("follow_up_visit")
        val followUpVisit: FollowUpVisit?,
        @SerializedName("prescription")
        val prescription: Prescription?,
        @SerializedName("scheduled_visits")
        val scheduledVisits: ScheduledVisits?,
        @SerializedName("visit")
        val visit: Visit?
    ) {
        /**
         * Only carries a count under "total_online".
         */
        @Keep
        data class Doctor(
            @SerializedName("total_online")
            val totalOnline: Int
        )

        /**
         * The "has_" values stay as Int instead of Boolean, so callers compare the number. A
         * missing number reads as 0, since Gson fills fields by reflection.
         */
        @Keep
        data class FollowUpVisit(
            @SerializedName("has_follow_up_visit")
            val hasFollowUpVisit: Int,
            @SerializedName("total_count")
            val totalCount: Int
        )

        /**
         * Pairs a "has last prescription" indicator with a count of unseen items. Both are plain
         * Ints.
         */
        @Keep
        data class Prescription(
            @SerializedName("has_last_prescription")
            val hasLastPrescription: Int,
            @SerializedName("total_unseen")
            val totalUnseen: Int
        )

        /**
         * Same indicator-plus-count shape as FollowUpVisit, under different JSON keys.
         */
        @Keep
        data class ScheduledVisits(
            @SerializedName("has_scheduled_visit")
            val hasScheduledVisit: Int,
            @SerializedName("total_count")
            val totalCount: Int
        )

        /**
         * Only an indicator, with no count.
         */
        @Keep
        data class Visit(
            @SerializedName("has_visit")
            val hasVisit: Int
        )
    }
}
