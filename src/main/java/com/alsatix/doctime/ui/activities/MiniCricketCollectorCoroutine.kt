/*
 * On each Unit emission, starts collecting the cricket ViewModel's mini card list and suspends for
 * as long as that collection runs.
 */
package com.alsatix.doctime.ui.activities

import kotlinx.coroutines.flow.FlowCollector

class MiniCricketCollectorCoroutine(private val activity: PatientActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.cricketViewModel.combinedMiniCricketCardList.collect(
            MiniCricketCardCollector(
                activity
            )
        )
    }
}
