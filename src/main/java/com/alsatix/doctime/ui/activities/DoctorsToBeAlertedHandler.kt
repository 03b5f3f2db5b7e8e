/*
 * Handles the doctors-list result for the visit stored in activity.doctorAlertVisit. Loading shows
 * the progress dialog; success closes it and opens the doctor-offline dialog with a flag for
 * whether that visit's doctor is in the returned list; error and any other status just close it.
 * Every non-loading branch sets doctorAlertVisit to null, so the activity must set it before the
 * request, and it serves one response only.
 */
package com.alsatix.doctime.ui.activities

import app.network.Resource
import app.network.Resource.Status
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse

class DoctorsToBeAlertedHandler(private val activity: PatientActivity) : (Resource<ModelDoctorsResponse>) -> Unit {
    override fun invoke(resource: Resource<ModelDoctorsResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                activity.dismissDialog()
                val doctors = resource.data?.doctors
                // A null or empty list means no doctor is available, so the dialog gets false
                // without searching.
                if (doctors.isNullOrEmpty()) {
                    activity.openDoctorOfflineDialog(activity.doctorAlertVisit, false)
                    activity.doctorAlertVisit = null
                } else {
                    // The visit's doctor is available only if it is in the returned list
                    val doctorToBeAlerted = resource.data?.doctors?.firstOrNull { doctor ->
                        doctor.user.userId == activity.doctorAlertVisit?.doctorId
                    }
                    // The flag is true only on a userId match, e.g. doctorId 7 against userIds 3
                    // and 7 gives true.
                    if (doctorToBeAlerted == null) {
                        activity.openDoctorOfflineDialog(activity.doctorAlertVisit!!, false)
                        activity.doctorAlertVisit = null
                    } else {
                        activity.openDoctorOfflineDialog(activity.doctorAlertVisit!!, true)
                        activity.doctorAlertVisit = null
                    }
                }
            }
            Status.ERROR -> {
                activity.dismissDialog()
                activity.doctorAlertVisit = null
            }
            Status.LOADING -> {
                activity.showDialog()
            }
            else -> {
                activity.dismissDialog()
                activity.doctorAlertVisit = null
            }
        }
    }
}
