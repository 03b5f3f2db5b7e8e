/*
 * Pairs a chosen team id with a match id, mapped to the JSON keys "team_id" and "match_id".
 */
package com.alsatix.doctime.ui.fragments.cricket

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class QuizAnswer(
    @SerializedName("team_id")
    val teamId: Int,
    @SerializedName("match_id")
    val matchId: Int
)
