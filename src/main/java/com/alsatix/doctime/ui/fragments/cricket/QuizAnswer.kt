package com.alsatix.doctime.ui.fragments.cricket

import androidx.annotation.Keep

import of.b_2

/**
 * Both ids are non-nullable Int, unlike the nullable fields of the legal models.
 */
@Keep
data class QuizAnswer(
    @b_2("team_id")
    val teamId: Int,
    @b_2("match_id")
    val matchId: Int
)
