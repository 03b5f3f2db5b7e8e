/*
 * Holds one cricket match snapshot as ready-to-show values: titles, status, each team's overs and
 * runs, current batters and bowler, and recent balls.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep

@Keep
data class DetailedScoreCard(
    val matchTitle: String,
    val seriesTitle: String,
    val status: String,
    val battingTeam: String,
    val battingTeamFlag: Int?,
    val battingTeamOver: String,
    val battingTeamRun: String,
    val bowlingTeam: String,
    val bowlingTeamFlag: Int?,
    val bowlingTeamOver: String,
    val bowlingTeamRun: String,
    val strikeBatter: String,
    val strikeBattersRun: String,
    val nonStrikeBatter: String,
    val nonStrikeBattersRun: String,
    val currentBowler: String,
    val currentBowlerWithBallCount: String,
    val currentBowlersOver: String,
    val lastSixBalls: List<String>

)
