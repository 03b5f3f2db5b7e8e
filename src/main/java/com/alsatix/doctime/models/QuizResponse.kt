package com.alsatix.doctime.models

import androidx.annotation.Keep
import of.b_2

/**
 * Appears as the required data field of QuizSubmissionResponse; both ids may be null.
 */
@Keep
data class QuizResponse(
    @b_2("match_id") val matchId: Int?,
    @b_2("team_id") val teamId: Int?
)
