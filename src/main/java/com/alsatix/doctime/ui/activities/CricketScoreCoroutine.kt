/*
 * Collects the cricket score flow, passing each value to one CricketScoreCollector until
 * collection ends.
 */
package com.alsatix.doctime.ui.activities

import kotlinx.coroutines.flow.collectLatest

class CricketScoreCoroutine(private val activity: PatientActivity) {

    suspend fun run() {
        val collector = CricketScoreCollector(activity)
        activity.cricketViewModel.currentScore.collectLatest { collector.emit(it) }
    }
}
