package com.alsatix.doctime.models

import androidx.annotation.Keep

import of.b_2

/**
 * Only bowlTeamShortName is non-null; every other field may be null.
 */
@Keep
data class MatchTeamInfo(
    @b_2("bat_team_id")
    val batTeamId: Int?,
    @b_2("bat_team_short_name")
    val batTeamShortName: String?,
    @b_2("bowl_team_id")
    val bowlTeamId: Int?,
    @b_2("bowl_team_short_name")
    val bowlTeamShortName: String
)
