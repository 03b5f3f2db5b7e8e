/*
 * Represents a team with its full name, short name and numeric id, each nullable and mapped by
 * Gson from snake_case keys.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Team(
    @SerializedName(value = "name") val name: String?,
    @SerializedName(value = "short_name") val shortName: String?,
    @SerializedName(value = "team_id") val teamId: Int?,
) {
    override fun toString(): String {
        return "Team(name=$name, shortName=$shortName, teamId=$teamId)"
    }
}
