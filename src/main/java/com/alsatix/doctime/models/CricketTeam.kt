package com.alsatix.doctime.models

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class CricketTeam(
	@field:JsonFieldName("team_id") val teamId: Int?,
	@field:JsonFieldName("team_name") val teamName: String?,
	@field:JsonFieldName("team_short_name") val teamShortName: String?
)
