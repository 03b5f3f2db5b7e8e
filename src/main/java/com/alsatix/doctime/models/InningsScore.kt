package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * Every field except totalOver may be null; totalOver is 0 when a constructor call omits it.
 */
@Keep
data class InningsScore(
    @b_2("bat_team_id")
    val batTeamId: Int?,
    @b_2("bat_team_name")
    val batTeamName: String?,
    @b_2("innings_id")
    val inningsId: Int?,
    @b_2("overs")
    val overs: Double?,
    @b_2("score")
    val score: Int?,
    @b_2("wickets")
    val wickets: Int?,
    @b_2("total_over")
    val totalOver:Int = 0

)
