package com.alsatix.doctime.patienthome.model.response

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import of.b_2

@Keep
class ModelMyDocTimeResponse : BaseModel() {
    /**
     * Holds the whole nested object. It is null until assigned, and its setter is public.
     */
    @b_2("data")
    var ourService: ModelMyDocTime? = null


    /**
     * Every section is nullable and can be absent on its own, so check it before reading its
     * counts.
     */
    @Keep
    data class ModelMyDocTime (
        @b_2("doctor")
        val doctor: Doctor?,
        @b_2("follow_up_visit")
        val followUpVisit: FollowUpVisit?,
        @b_2("prescription")
        val prescription: Prescription?,
        @b_2("scheduled_visits")
        val scheduledVisits: ScheduledVisits?,
        @b_2("visit")
        val visit: Visit?
    ) {
        @Keep
        data class Doctor(
            @b_2("total_online")
            val totalOnline: Int
        )

        /**
         * The has_ values are Int, not Boolean, here and in the sibling classes.
         */
        @Keep
        data class FollowUpVisit(
            @b_2("has_follow_up_visit")
            val hasFollowUpVisit: Int,
            @b_2("total_count")
            val totalCount: Int
        )

        @Keep
        data class Prescription(
            @b_2("has_last_prescription")
            val hasLastPrescription: Int,
            @b_2("total_unseen")
            val totalUnseen: Int
        )

        @Keep
        data class ScheduledVisits(
            @b_2("has_scheduled_visit")
            val hasScheduledVisit: Int,
            @b_2("total_count")
            val totalCount: Int
        )

        @Keep
        data class Visit(
            @b_2("has_visit")
            val hasVisit: Int
        )
    }
}
