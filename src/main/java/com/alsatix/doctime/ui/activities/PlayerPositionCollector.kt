/*
 * Moves the cricket score card's pager indicator to each emitted position index.
 */
package com.alsatix.doctime.ui.activities

import kotlinx.coroutines.flow.FlowCollector

class PlayerPositionCollector(private val activity: PatientActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.binding.cricketScore.pagerIndicator.setCurrentPosition(
            value
        )
    }
}
