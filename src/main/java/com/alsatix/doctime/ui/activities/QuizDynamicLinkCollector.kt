/*
 * On each emission, opens the quiz named by the activity's dynamic link parameter and data, but
 * only once the detailed cricket card list holds a value.
 */
package com.alsatix.doctime.ui.activities

import kotlinx.coroutines.flow.FlowCollector

class QuizDynamicLinkCollector(private val activity: PatientActivity) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        if (activity.cricketViewModel.combinedDetailsCricketCardList.value != null)
            activity.cricketViewModel.showQuizFromDynamicLink(
                activity.dynamicLinkQuizParam,
                activity.dynamicLinkQuizData
            )
    }
}
