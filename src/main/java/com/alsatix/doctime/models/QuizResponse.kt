/*
 * Holds the match and team ids that a quiz submission reply carries; both nullable.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizResponse(
    @SerializedName("match_id") val matchId: Int?,
    @SerializedName("team_id") val teamId: Int?
)
