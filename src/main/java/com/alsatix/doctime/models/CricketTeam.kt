/*
 * Gson model for a team, mapping snake_case JSON keys to nullable id, name and short name.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CricketTeam(
	@field:SerializedName("team_id") val teamId: Int?,
	@field:SerializedName("team_name") val teamName: String?,
	@field:SerializedName("team_short_name") val teamShortName: String?
)
