/*
 * Gson maps one schedule entry onto these fields using the JSON names in @SerializedName.
 * getMatchScheduleCard then turns it into a MatchScheduleCard, formatting the date text and
 * pairing the quiz selection with a team name.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep

import com.alsatix.doctime.utilities.toFormattedCricketDate
import com.alsatix.doctime.utilities.toFormattedTodayOrTomorrow

import com.google.gson.annotations.SerializedName

@Keep
data class MatchScheduleData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("match_date_time")
    val matchDateTime: String,
    @SerializedName("match_id")
    val matchId: Int?,
    @SerializedName("match_title")
    val matchTitle: String?,
    @SerializedName("teams")
    val teams: List<CricketTeam?>?,
    @SerializedName("quiz")
    val quiz: Quiz?,
    @SerializedName("venue")
    val venue: String?
){
    /**
     * Requires teams to hold at least two entries, each with a non-null teamId and teamShortName.
     * A null or short list, or a missing id or name, throws instead of returning a card.
     */
    fun getMatchScheduleCard(): MatchScheduleCard {
        val firstTeamId = teams?.get(0)?.teamId!!
        // After the !! on the line above, teams is smart-cast to non-null, so plain indexing
        // compiles.
        val secondTeamId = teams[1]?.teamId!!
        // A missing match id becomes 0 rather than failing.
        val matchId = matchId ?: 0

        // A team without a short name gets flag 0 instead of a lookup.
        val firstTeamFlag = teams[0]?.teamShortName?.let {
            it.getTeamFlagDrawableId()
        } ?: 0

        val secondTeamFlag = teams[1]?.teamShortName?.let {
            it.getTeamFlagDrawableId()
        } ?: 0

        // Card names use the short name, not teamName.
        val firstTeamName = teams[0]?.teamShortName!!
        val secondTeamName = teams[1]?.teamShortName!!
        // Both labels come from the same raw matchDateTime string.
        val timeLine = matchDateTime.toFormattedCricketDate()
        val timeLineTitle = matchDateTime.toFormattedTodayOrTomorrow()
        val matchTitle = matchTitle

        val selectedTeamId = quiz?.selectedTeamId

        // Uses the full teamName, found by id; firstOrNull yields null when no entry matches.
        val selectedTeamName = teams.firstOrNull { it?.teamId == quiz?.selectedTeamId }?.teamName


        // seriesTitle and isVisibleQuizSuccess are not passed, so their defaults apply.
        return MatchScheduleCard(
            matchId = matchId,
            firstTeamId = firstTeamId,
            secondTeamId = secondTeamId,
            firstTeamFlag = firstTeamFlag,
            secondTeamFlag = secondTeamFlag,
            firstTeamName = firstTeamName,
            secondTeamName = secondTeamName,
            timeLine = timeLine,
            timeLineTitle = timeLineTitle,
            quiz = quiz,
            matchTitle = matchTitle,
            selectedTeamId = selectedTeamId,
            selectedTeamName = selectedTeamName
        )
    }
}
