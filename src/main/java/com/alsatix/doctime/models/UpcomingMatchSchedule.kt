/*
 * Wraps a list of match schedule entries and answers whether any exist and whether one falls
 * today.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.model.DateUtils2

@Keep
data class UpcomingMatchSchedule(
    @SerializedName("data") val matchScheduleData: List<MatchScheduleData>?,
) {
    /**
     * Returns true only for a list that is neither null nor empty.
     */
    fun haveSchedules(): Boolean {
        return !(matchScheduleData == null || matchScheduleData.isEmpty())
    }

    /**
     * Stops at the first entry that DateUtils2 reports as dated today; a null or empty list gives
     * false.
     */
    fun haveMatchToday(): Boolean {
        return matchScheduleData?.firstOrNull { DateUtils2.isDateToday(it.matchDateTime) } != null
    }
}
