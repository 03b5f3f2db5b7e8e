/*
 * Names three kinds of cricket detail: quiz and schedule details built on a schedule card, and
 * score details built on a detailed score card.
 */
package com.alsatix.doctime.ui.fragments.cricket

import com.alsatix.doctime.models.DetailedScoreCard
import com.alsatix.doctime.models.MatchScheduleCard

sealed class CricketDetails {
    data class QuizDetails(val matchSchedule: MatchScheduleCard) : CricketDetails()
    data class ScoreDetails(val detailedScoreCard: DetailedScoreCard) : CricketDetails()
    data class ScheduleDetails(val matchSchedule: MatchScheduleCard) : CricketDetails()
}
