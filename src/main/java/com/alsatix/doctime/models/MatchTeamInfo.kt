/*
 * Gson maps the batting and bowling team ids and short names for a match. Only bowlTeamShortName
 * is declared non-null.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MatchTeamInfo(
    @SerializedName("bat_team_id")
    val batTeamId: Int?,
    @SerializedName("bat_team_short_name")
    val batTeamShortName: String?,
    @SerializedName("bowl_team_id")
    val bowlTeamId: Int?,
    @SerializedName("bowl_team_short_name")
    val bowlTeamShortName: String
)
