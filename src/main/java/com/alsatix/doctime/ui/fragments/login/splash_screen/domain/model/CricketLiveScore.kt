/*
 * Gson reads the cricket live score settings into three integer flags and a list of match ids.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * matchIds is typed Any?, so Gson turns a JSON number such as 12 into the Double 12.0 rather than
 * an Int.
 */
@Keep
data class CricketLiveScore(

	@SerializedName("live_score_broadcasting_enabled")
	val liveScoreBroadcastingEnabled: Int?,

	@SerializedName("live_score_enabled")
	val liveScoreEnabled: Int?,

	@SerializedName("match_ids")
	val matchIds: List<Any?>?,

	@SerializedName("upcoming_match_enabled")
	val upcomingMatchEnabled: Int?
){
    override fun toString(): String =
        "CricketLiveScore(liveScoreBroadcastingEnabled=$liveScoreBroadcastingEnabled, liveScoreEnabled=$liveScoreEnabled, matchIds=$matchIds, upcomingMatchEnabled=$upcomingMatchEnabled)"
}
