/*
 * Turns the held match list into two display models, detailed score cards and mini score cards,
 * building one card per match in list order. Each builder reads the first innings entry as the
 * batting side and uses the private helpers to read the second entry as the bowling side. Scores
 * are formatted into ready-made strings. Team short codes become flag drawable ids through the
 * String extension at the bottom. A null match list yields an empty list.
 */
package com.alsatix.doctime.models

import androidx.annotation.Keep
import app.resources2.DrawableIds

@Keep
data class CricketScore(
	var matches: List<Match>? = null
) {

	// The second innings entry belongs to the bowling team.
	private fun getBowlingTeamOver(match: Match?): String {
		var bowlingTeamOverString = ""

		match?.inningsScoreList?.let {
			// Builds "(overs/totalOver ov)". For example, overs 12.3 with totalOver 20 gives
			// "(12.3/20 ov)", and totalOver 0 drops the limit to give "(12.3 ov)". The result is
			// empty when there is no second innings entry.
			bowlingTeamOverString = if (it.count() > 1) {
				val bowlingTeamOverCount = if (it[1].totalOver > 0) {
					"/${it[1].totalOver}"
				} else {
					""
				}
				"(${it[1].overs}$bowlingTeamOverCount ov)"
			} else {
				""
			}
		} ?: kotlin.run {
			bowlingTeamOverString = ""
		}
		return bowlingTeamOverString
	}

	private fun getBowlingTeamRun(match: Match?): String {
		var bowlingTeamRun = ""

		match?.inningsScoreList?.let {
			// Gives "(score-wickets)", so score 145 and wickets 6 give "(145-6)". Wickets are read
			// again from the same second entry by getBowlingTeamWickets. When the list or the
			// second entry is missing, the result is "Yet to bat".
			bowlingTeamRun = if (it.count() > 1) {
				val score = it[1].score
				val wickets = getBowlingTeamWickets(match)
				"($score-${wickets})"
			} else {
				"Yet to bat"
			}
		} ?: kotlin.run {
			bowlingTeamRun = "Yet to bat"
		}
		return bowlingTeamRun
	}

	private fun getBowlingTeamRunForMiniCard(match: Match?): String {
		var bowlingTeamRun = ""

		match?.inningsScoreList?.let {
			// Uses the slash form for mini cards, so 145 and 6 give "145/6". When the second entry
			// is missing it yields an empty string instead of "Yet to bat".
			bowlingTeamRun = if (it.count() > 1) {
				val score = it[1].score
				val wickets = getBowlingTeamWickets(match)
				"$score/${wickets}"
			} else {
				""
			}
		}
		return bowlingTeamRun
	}


	private fun getBowlingTeamWickets(match: Match?): String {
		// Returns the second entry's wickets as text, or an empty string when that entry or the
		// list is absent.
		return match?.inningsScoreList?.let {
			if (it.count() > 1) "${it[1].wickets}" else ""
		} ?: kotlin.run {
			""
		}
	}

	fun getDetailedScoreCards(): List<DetailedScoreCard> {
		val detailedScoreCards = mutableListOf<DetailedScoreCard>()
		matches?.forEach {
			var matchDetails = it.matchDescription
			var competition = it.seriesName
			var status = it.customStatus.toString()
			// The batting name comes from the first innings entry, while the bowling name comes
			// from matchTeamInfo. The batting flag is null when that entry is missing and 0 when
			// the name is not a known code.
			var batTeamName = it.inningsScoreList?.getOrNull(0)?.batTeamName ?: ""
			var batTeamFlag = it.inningsScoreList?.getOrNull(0)?.batTeamName?.getTeamFlagDrawableId()
			// This holds the first innings overs, defaulting to 0, and only feeds overThrown. The
			// runs and wickets go into over, for example "(145-6)".
			var score = it.inningsScoreList?.getOrNull(0)?.overs ?: 0
			var over =
				"(${(it.inningsScoreList?.getOrNull(0)?.score ?: 0)}" +
						"-${it.inningsScoreList?.getOrNull(0)?.wickets ?: 0})"
			var overThrown = "($score ov)"
			var bowlingTeamName = it.matchTeamInfo?.bowlTeamShortName ?: ""
			var bowlingTeamFlag = it.matchTeamInfo?.bowlTeamShortName?.getTeamFlagDrawableId()
			var bowlingTeamOver = getBowlingTeamOver(it)
			var bowlingTeamRun: String =
				getBowlingTeamRun(it)
			var batName = it.batsmanStriker?.batName?.toString() ?: ""
			// Formats runs then balls, so 34 runs off 28 balls gives "34(28)". Missing batsmen
			// default to "0(0)".
			var strikerRun = "${it.batsmanStriker?.batRuns ?: 0}" +
					"(${it.batsmanStriker?.batBalls ?: 0})"
			var nonStrikerName = it.batsmanNonStriker?.batName?.toString() ?: ""
			var nonStrikerRun = "${it.batsmanNonStriker?.batRuns ?: 0}" +
					"(${it.batsmanNonStriker?.batBalls ?: 0})"
			var bowlName = it.bowlerStriker?.bowlName?.toString() ?: ""
			// Gives the bowler name followed by overs, such as "Name(4)". over2 repeats only the
			// bracketed overs.
			var bowlNameWithOver =
				"${it.bowlerStriker?.bowlName ?: ""}(${it.bowlerStriker?.bowlOvers ?: 0})"
			var over2 = "(${it.bowlerStriker?.bowlOvers ?: 0})"
			var oversStats = it.recentOversStatsList
			detailedScoreCards.add(
				DetailedScoreCard(
					matchDetails,
					competition,
					status,
					batTeamName,
					batTeamFlag,
					overThrown,
					over,
					bowlingTeamName,
					bowlingTeamFlag,
					bowlingTeamOver,
					bowlingTeamRun,
					batName,
					strikerRun,
					nonStrikerName,
					nonStrikerRun,
					bowlName,
					bowlNameWithOver,
					over2,
					oversStats
				)
			)
		}
		return detailedScoreCards
	}

	fun getMiniScoreCards(): List<MiniScoreCard> {
		val miniScoreCards = mutableListOf<MiniScoreCard>()
		matches?.forEach {
			var matchId = it.matchId
			var batTeamName = it.matchTeamInfo?.batTeamShortName
			// Unlike detailed cards, flags here fall back to 0 rather than null. Team names may
			// stay null.
			var batTeamFlag: Int =
				it.matchTeamInfo?.batTeamShortName?.getTeamFlagDrawableId() ?: 0
			var batTeamScore =
				"${it.inningsScoreList?.getOrNull(0)?.score ?: 0}" +
						"/${it.inningsScoreList?.getOrNull(0)?.wickets ?: 0}"
			var bowlTeamName = it.matchTeamInfo?.bowlTeamShortName
			var bowlTeamScore = getBowlingTeamRunForMiniCard(it)
			var bowlTeamFlag: Int =
				it.matchTeamInfo?.bowlTeamShortName?.getTeamFlagDrawableId() ?: 0
			miniScoreCards.add(
				MiniScoreCard(
					matchId,
					batTeamName,
					batTeamFlag,
					bowlTeamName,
					bowlTeamFlag,
					batTeamScore,
					bowlTeamScore
				)
			)
		}
		return miniScoreCards
	}
}

@Keep
fun String.getTeamFlagDrawableId(): Int {
	// Matching is exact and case-sensitive. Oman, Scotland and the Netherlands each accept two
	// codes. Any other string returns 0.
	return when (this) {
		"NZ" -> DrawableIds.flag_newzealand
		"SL" -> DrawableIds.flag_srilanka
		"WI" -> DrawableIds.flag_westindies
		"AFG" -> DrawableIds.flag_afghanistan
		"AUS" -> DrawableIds.flag_australia
		"BAN" -> DrawableIds.flag_bangladesh
		"CAN" -> DrawableIds.flag_canada
		"ENG" -> DrawableIds.flag_england
		"IND" -> DrawableIds.flag_india
		"IRE" -> DrawableIds.flag_ireland
		"NAM" -> DrawableIds.flag_namibia
		"NED", "NET" -> DrawableIds.flag_netherlands
		"NEP" -> DrawableIds.flag_nepal
		"OMA" -> DrawableIds.flag_oman
		"PAK" -> DrawableIds.flag_pakistan
		"PNG" -> DrawableIds.flag_papua
		"RSA" -> DrawableIds.flag_south_africa
		"SCO" -> DrawableIds.flag_scot_land
		"UGA" -> DrawableIds.flag_uganda
		"USA" -> DrawableIds.flag_usa
		"OMAN" -> DrawableIds.flag_oman
		"SCOT" -> DrawableIds.flag_scot_land
		else -> 0
	}
}
