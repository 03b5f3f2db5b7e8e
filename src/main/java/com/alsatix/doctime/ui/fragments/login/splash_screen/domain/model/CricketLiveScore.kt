package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import of.b_2

/**
 * The three flags are nullable Ints, and matchIds may hold untyped or null elements; check types
 * before use.
 */
@Keep
data class CricketLiveScore(

	@b_2("live_score_broadcasting_enabled")
	val liveScoreBroadcastingEnabled: Int?,

	@b_2("live_score_enabled")
	val liveScoreEnabled: Int?,

	@b_2("match_ids")
	val matchIds: List<Any?>?,

	@b_2("upcoming_match_enabled")
	val upcomingMatchEnabled: Int?
){
    override fun toString(): String =
        "CricketLiveScore(liveScoreBroadcastingEnabled=$liveScoreBroadcastingEnabled, liveScoreEnabled=$liveScoreEnabled, matchIds=$matchIds, upcomingMatchEnabled=$upcomingMatchEnabled)"
}
