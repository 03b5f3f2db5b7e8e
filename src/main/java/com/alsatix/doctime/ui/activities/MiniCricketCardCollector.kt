/*
 * Shows and updates the activity's mini cricket card whenever a non-empty card list is emitted.
 */
package com.alsatix.doctime.ui.activities

import com.alsatix.doctime.ui.fragments.cricket.CombinedMiniCricketCard
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class MiniCricketCardCollector(private val activity: PatientActivity) : FlowCollector<List<CombinedMiniCricketCard>?> {
    override suspend fun emit(value: List<CombinedMiniCricketCard>?) {
        Timber.d("cricketViewModel.combinedMiniCricketCardList collected ----->")
        // Null or empty lists are only logged, so a card that is already shown is left as it is
        // rather than hidden.
        if (!value.isNullOrEmpty()) {
            activity.visibleAndUpdateMiniCard(value)
        }
    }
}
