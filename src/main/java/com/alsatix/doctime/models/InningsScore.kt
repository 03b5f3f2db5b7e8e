/*
 * Gson model for one innings score, read from snake_case JSON keys such as bat_team_id; every
 * field is nullable except totalOver.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * overs is a Double, so a value like 12.3 keeps its fraction; totalOver defaults to 0 only when
 * this constructor runs.
 */
@Keep
data class InningsScore(
    @SerializedName("bat_team_id")
    val batTeamId: Int?,
    @SerializedName("bat_team_name")
    val batTeamName: String?,
    @SerializedName("innings_id")
    val inningsId: Int?,
    @SerializedName("overs")
    val overs: Double?,
    @SerializedName("score")
    val score: Int?,
    @SerializedName("wickets")
    val wickets: Int?,
    @SerializedName("total_over")
    val totalOver:Int = 0

)
