/*
 * Opens the score details dialog at the first quiz card in the detailed cricket list. For example,
 * cards [score, quiz] open index 1, a list with no quiz opens index 0, and a null list opens
 * nothing.
 */
package com.alsatix.doctime.ui.activities

import com.alsatix.doctime.ui.fragments.cricket.CricketDetails
import kotlinx.coroutines.flow.FlowCollector

class ScoreDetailsCollector(private val activity: PatientActivity) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        val index = activity.cricketViewModel.combinedDetailsCricketCardList.value?.indexOfFirst {
            it is CricketDetails.QuizDetails
        }
        if (index != null)
            activity.cricketViewModel.showScoreDetailsDialog(if (index != -1) index else 0)
    }
}
