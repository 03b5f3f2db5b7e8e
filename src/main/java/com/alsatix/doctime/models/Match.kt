/*
 * Holds match data read from JSON, with each property bound to its snake_case key through
 * SerializedName so Gson can fill it; one derived property turns the recent-overs text into
 * separate tokens.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, so its fields stay reachable by
 * reflection; only matchDescription, matchId and seriesName are declared non-null, and promoText
 * defaults to null when a Match is built in code.
 */
@Keep
data class Match(
    @SerializedName("batsman_non_striker")
    val batsmanNonStriker: BatsmanNonStriker?,
    @SerializedName("batsman_striker")
    val batsmanStriker: BatsmanStriker?,
    @SerializedName("bowler_striker")
    val bowlerStriker: BowlerStriker?,
    @SerializedName("custom_status")
    val customStatus: String?,
    @SerializedName("highlighted_team_id")
    val highlightedTeamId: Int?,
    @SerializedName("innings_score_list")
    val inningsScoreList: List<InningsScore>?,
    @SerializedName("match_description")
    val matchDescription: String,
    @SerializedName("match_format")
    val matchFormat: String?,
    @SerializedName("match_id")
    val matchId: Int,
    @SerializedName("match_team_info")
    val matchTeamInfo: MatchTeamInfo?,
    @SerializedName("recent_overs_stats")
    val recentOversStats: String?,
    @SerializedName("promo_text")
    val promoText: String? = null,
    @SerializedName("series_name")
    val seriesName: String,
    @SerializedName("state")
    val state: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("teams")
    val teams: List<Team>?
) {
    // Recent overs stats split on whitespace; empty when absent.
    val recentOversStatsList: List<String>
        get() = recentOversStats?.split("\\s+".toRegex()) ?: emptyList()
}
