/*
 * Quiz header holding a title, a subtitle and a selected team id, all nullable and without
 * defaults.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Quiz(
    @SerializedName("selected_team_id") val selectedTeamId: Int?,
    @SerializedName("sub_title") val subTitle: String?,
    @SerializedName("title") val title: String?
)
