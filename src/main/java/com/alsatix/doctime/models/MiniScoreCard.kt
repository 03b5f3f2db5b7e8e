/*
 * Holds one match's batting and bowling team names, integer flag values and score strings as an
 * immutable record.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep

@Keep
data class MiniScoreCard(
        val matchId: Int,
        val battingTeam: String?,
        val battingTeamFlag:Int,
        val bowlingTeam: String?,
        val bowlingTeamFlag:Int,
        val battingTeamScore: String?,
        val bowlingTeamScore: String?
)
