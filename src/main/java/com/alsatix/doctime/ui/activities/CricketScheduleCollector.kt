/*
 * Handles upcoming cricket schedule results for the patient screen, ignoring any status other than
 * success. On success it stores the schedule on the cricket ViewModel and hides the score card
 * when there are no schedules. It then starts live scoring if a match is on today, or shows the
 * dynamic-link quiz and the mini card instead.
 */
package com.alsatix.doctime.ui.activities

import android.view.View
import com.alsatix.doctime.models.UpcomingMatchSchedule
import com.alsatix.doctime.utilities.objectToString
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import app.network2.AppPreferences
import app.network.Resource
import app.network.Resource.Status as Status2

class CricketScheduleCollector(private val activity: PatientActivity) : FlowCollector<Resource<UpcomingMatchSchedule>?> {
    override suspend fun emit(value: Resource<UpcomingMatchSchedule>?) {
        if (value?.status == Status2.SUCCESS) {
            val schedule = value.data?.matchScheduleData
            Timber.d("collecting schedule : $schedule")
            activity.cricketViewModel.initialMatchSchedule = schedule
            Timber.d("collecting schedule initialMatchSchedule : ${
                activity.cricketViewModel.initialMatchSchedule?.let { 
                    objectToString(it) 
                }
            }")

            // A null data payload counts as having no schedules, so the card is hidden. Otherwise
            // the score card's minimized flag is reset to false.
            if (value.data?.haveSchedules() != true)
                activity.binding.cricketScore.root.visibility = View.GONE
            else
                AppPreferences.setCricketScoreMinimizeStatus(activity, false)

            // The current score is fetched before subscribing to live updates. The quiz from a
            // dynamic link opens only when no dynamic-link redirect has already happened.
            if (value.data?.haveMatchToday() == true) {
                activity.cricketViewModel.fetchCurrentScore()
                activity.cricketViewModel.subscribeToLiveScoreUpdate()
            } else {
                if (!activity.cricketViewModel.isDynamicLinkRedirected)
                    activity.cricketViewModel.showCricketQuizFromDynamicLink()
                activity.cricketViewModel.visibleMiniCricketCard()
            }
        }
    }
}
