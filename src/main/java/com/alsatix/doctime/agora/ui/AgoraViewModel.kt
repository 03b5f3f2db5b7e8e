/*
 * Backs the call screen: it loads a person's operating profile on demand, formats call durations,
 * and reports the stored user's role. Setting personIdTrigger through fetchOperatingProfile makes
 * operatingProfile switch to a fresh repository LiveData for that id, dropping the earlier source.
 */
package com.alsatix.doctime.agora.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import agora.PatientProfileRepository
import app.network2.AppPreferences
import app.call.UserRole
import com.alsatix.doctime.models.ModelPatientResponse
import java.util.concurrent.TimeUnit

@HiltViewModel
class AgoraViewModel @Inject constructor(application: Application, private val repository: PatientProfileRepository) :
    AndroidViewModel(application) {

    private val personIdTrigger = MutableLiveData<String>()

    /**
     * Each new person id replaces the observed repository LiveData, so observers only get results
     * for the latest id.
     */
    val operatingProfile = personIdTrigger.switchMap { personId ->
        repository.getOperatingProfile(personId)
    }

    fun fetchOperatingProfile(personId: String) {
        personIdTrigger.value = personId
    }

    /**
     * Splits seconds into hours, leftover minutes and leftover seconds; for example 3725 gives 1,
     * 62 − 60 = 2 and 3725 − 3600 − 120 = 5, so "01 02 : 05", while 125 gives "02 : 05" with no
     * hour part.
     */
    fun formatDuration(timeInSeconds: Int): String {
        var hms: String
        val hours = TimeUnit.SECONDS.toHours(
            timeInSeconds.toLong()
        ).toInt()
        val minutes = TimeUnit.SECONDS.toMinutes(
            timeInSeconds.toLong()
        ).toInt() - TimeUnit.HOURS.toMinutes(hours.toLong()).toInt()
        val seconds = timeInSeconds - TimeUnit.HOURS.toSeconds(
            hours.toLong()
        ).toInt() - TimeUnit.MINUTES.toSeconds(minutes.toLong()).toInt()
        hms = if (hours == 0) String.format(
            "%02d : %02d",
            minutes,
            seconds
        ) else String.format(
            "%02d %02d : %02d",
            hours,
            minutes,
            seconds
        )
        return hms
    }

    fun userRole(): UserRole {
        val appContext = getApplication<Application>().applicationContext
        // The !! throws if no user is stored, and any role other than exactly "patient" is treated
        // as doctor.
        return if (AppPreferences.getUser(appContext)!!.userRole == "patient") UserRole.PATIENT else UserRole.DOCTOR
    }

    fun getAgoraAppId(): String {
        return "YOUR_AGORA_APP_ID"
    }
}
