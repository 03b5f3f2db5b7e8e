/*
 * Holds the display-ready values for one scheduled match, as built by
 * MatchScheduleData.getMatchScheduleCard. Flags are Ints, 0 when none was found, and seriesTitle
 * and isVisibleQuizSuccess fall back to their defaults.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep

@Keep
data class MatchScheduleCard(
    val matchId: Int,
    val firstTeamId: Int,
    val secondTeamId: Int,
    val firstTeamFlag: Int,
    val secondTeamFlag: Int,
    val firstTeamName: String,
    val secondTeamName: String,
    val timeLine: String,
    val timeLineTitle: String,
    val quiz: Quiz?,
    val matchTitle: String?,
    val seriesTitle: String = "T20 World Cup 2024",
    val selectedTeamId: Int?,
    val selectedTeamName: String?,
    val isVisibleQuizSuccess: Boolean = false
)
