/*
 * Forwards the vitals-history dashboard's requests to two repositories and builds the yyyy-MM-dd
 * strings used as bounds for the history range. Each request method only triggers a repository
 * call, and its outcome arrives through the matching LiveData. Callers therefore observe
 * observeHistory, observerOperatingProfile or observeProfileUpdate, and then call getHistory,
 * getOperatingProfile or updateProfile. The date helpers do not touch the repositories and hold no
 * state.
 */
package com.alsatix.doctime.vastmindz.ui.vaitaldashboard

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import repository.IVCHistoryRepository
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.models.ModelPatientResponse
import com.alsatix.doctime.models.ivc.ModelIVCHistoryResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.network.Resource
import app.ehr2.ProfileRepository as EditPatientInfoRepository

open class IVCDashboardViewModel(
    private val repo: IVCHistoryRepository,
    private val editPatientInfoRepo: EditPatientInfoRepository
) : ViewModel() {

    fun getHistory(
        time: Int,
        fromDate: String?,
        toDate: String?,
        patientId: String? = null,
    ) {
        Log.d("IVCDashboard", "getHistory: fromDate=$fromDate  toDate=$toDate")
        // A null or empty bound makes the call a silent no-op, and no request is sent for it.
        if (fromDate.isNullOrEmpty() || toDate.isNullOrEmpty()) return
        else repo.getHistory(time, fromDate, toDate, patientId)
    }

    @SuppressLint("SimpleDateFormat")
    fun subtractDate(time: Int = 7): String {
        // Locale.US keeps the digits and pattern fixed whatever the device locale is.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val calendar = Calendar.getInstance().apply { this.time = Calendar.getInstance().time }
        // Calendar.add carries across month and year boundaries. Subtracting the default 7 days
        // from the third day of a month therefore lands near the end of the previous month.
        calendar.add(Calendar.DAY_OF_YEAR, -time)
        Log.d("IVCDashboard", "getDateFromFrequency((subtractDate)): ${format.format(calendar.time)}")
        return format.format(calendar.time)
    }

    @SuppressLint("SimpleDateFormat")
    fun subtractDate(time: Int = 7, dateString: String): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val calendar = Calendar.getInstance()
        // Input that does not match yyyy-MM-dd makes parse throw ParseException.
        calendar.time = format.parse(dateString)!!
        calendar.add(Calendar.DAY_OF_YEAR, -time)

        return format.format(calendar.time)
    }


    @SuppressLint("SimpleDateFormat")
    fun getCurrentDate(): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val date = Date()
        Log.d("IVCDashboard", "getDateFromFrequency((getCurrentDate)): ${format.format(date)}")
        return format.format(date)
    }

    fun getOperatingProfile(userId: String) {
        repo.getOperatingProfile(userId)
    }

    fun updateProfile(patient: ModelPatient) {
        // Fields are passed by position, and numeric ones such as age and height are turned into
        // strings. The result is delivered through observeProfileUpdate.
        editPatientInfoRepo.updateProfilePicture(
            false,
            patient.personId.toString(),
            patient.name,
            null,
            patient.age.toString(),
            patient.ageMonth.toString(),
            patient.weight,
            patient.gender,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            patient.heightInFeet.toString(),
            patient.heightInInch.toString(),
            patient.dateOfBirth
        )
    }

    fun observeProfileUpdate(): LiveData<Resource<ModelPatientResponse>> =
        editPatientInfoRepo.observeProfileUpdate()

    fun observeHistory(): LiveData<Resource<ModelIVCHistoryResponse>> = repo.observeHistory()

    fun observerOperatingProfile(): LiveData<Resource<ModelPatientResponse>> =
        repo.observerOperatingProfile()

}
