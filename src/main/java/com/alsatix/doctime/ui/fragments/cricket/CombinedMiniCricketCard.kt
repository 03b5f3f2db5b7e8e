/*
 * Lets one list hold either a mini score card or a match schedule card, which CricketCardAdapter
 * tells apart by subtype.
 */
package com.alsatix.doctime.ui.fragments.cricket

import com.alsatix.doctime.models.MatchScheduleCard
import com.alsatix.doctime.models.MiniScoreCard

sealed class CombinedMiniCricketCard {
    data class MiniScore(val miniScoreCard: MiniScoreCard) : CombinedMiniCricketCard()
    data class Schedule(val matchSchedule: MatchScheduleCard) : CombinedMiniCricketCard()
}
