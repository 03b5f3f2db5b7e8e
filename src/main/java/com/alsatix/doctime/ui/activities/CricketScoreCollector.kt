/*
 * Handles each cricket score update. It logs the resource first. Only a SUCCESS status with
 * non-null data pushes the score into the cricket view model and shows the mini score card.
 */
package com.alsatix.doctime.ui.activities

import com.alsatix.doctime.models.CricketScore
import com.alsatix.doctime.utilities.objectToString
import app.network.Resource
import app.network.Resource.Status as Status2
import timber.log.Timber

class CricketScoreCollector(private val activity: PatientActivity) {

    fun emit(resource: Resource<CricketScore>?) {
        Timber.d("viewModel.currentScore.observe: " + (if (resource != null) objectToString(resource) else null))
        if (resource?.status == Status2.SUCCESS) {
            val data = resource.data
            if (data != null) {
                activity.cricketViewModel.emitCricketScore(data)
                // The quiz opens from the dynamic link only while isDynamicLinkRedirected is
                // false.
                if (!activity.cricketViewModel.isDynamicLinkRedirected) {
                    activity.cricketViewModel.showCricketQuizFromDynamicLink()
                }
                activity.cricketViewModel.visibleMiniCricketCard()
            }
        }
    }
}
