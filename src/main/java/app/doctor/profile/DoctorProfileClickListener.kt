/*
 * Handles clicks for the doctor profile screen, picking one action from the integer type fixed at
 * construction. Every branch reads state held by the fragment at click time (doctor, doctorId,
 * shouldAlert, consultationTimeLabels, viewModel) and acts through it. The actions are going back,
 * toggling a favorite, sharing a text summary, starting a consultation or showing the offline
 * dialog, opening time slots, and previewing the photo. The favorite, consultation and appointment
 * branches first look for a stored user and push the authentication screen instead when there is
 * none.
 */
package app.doctor.profile

import android.content.Intent
import android.view.View
import app.appointment2.AppointmentTimeSlotsFragment
import app.cart.listener.ToastHelper
import app.dialogs.DoctorOfflineDialog
import app.dialogs.ImagePreviewDialog
import app.login.AuthenticationFragment
import app.network2.AppPreferences
import app.purchase.redirect.RedirectController
import analytics.AnalyticsTracker
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.objectToString
import timber.log.Timber
import subscription.types.ServiceType

class DoctorProfileClickListener(private val fragment: DoctorProfileFragment, val type : Int): View.OnClickListener{
    override fun onClick(v: View?) {
        // Types 0 to 4 each have their own branch, and any other value falls through to the photo
        // preview.
        when (type) {
            0 -> fragment.navigateBack()
            1 -> {
                if (AppPreferences.getUser(fragment.requireContext()) == null) {
                    fragment.addScreen(AuthenticationFragment.newInstance(), "AF")
                } else
                    fragment.doctorId?.let { fragment.viewModel.toggleFavorite(it) }

            }

            2 -> {
                try {
                    // A null doctor means no share sheet and no toast; only exceptions thrown
                    // while building or launching the intent reach the catch.
                    fragment.doctor?.let { doctor ->
                        val degreeTxt =
                            doctor.degreeNames?.joinToString(", ")?.trim() ?: ""
                        val specialty =
                            doctor.specialties?.mapNotNull { it.name }?.joinToString(", ")?.trim() ?: ""
                        val user = doctor.user
                        val userName = user.name
                        val searchCode = user.searchCode

                        // trimIndent strips the shared indentation, leaving four lines: name,
                        // degrees, specialties and a profile link ending in searchCode.
                        val mainText = """
                                $userName
                                $degreeTxt
                                $specialty
                                https://clinic.example/doctors/$searchCode
                            """.trimIndent()

                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.putExtra(Intent.EXTRA_TEXT, mainText)
                        shareIntent.type = "text/plain"
                        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The chooser wraps the send intent so the user picks the receiving app; a
                        // failure here shows the error toast below.
                        fragment.startActivity(Intent.createChooser(shareIntent, "Choose an app"))
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ToastHelper.error(
                        fragment.mContext,
                        "Can't open app at the moment"
                    )
                }
            }
            3 -> {
                // see Doctor Now
                AnalyticsTracker.trackAction( fragment.mContext,
                    "action_doctor_profile",
                    "Click_See_Doctor_Now",
                    fragment.doctorId)
                if (AppPreferences.getUser(fragment.requireContext()) == null) {
                    fragment.addScreen(AuthenticationFragment.newInstance(), "AF")
                } else {
                    fragment.doctor?.let { doctor ->
                        if (doctor.isOnline == 1) {
                            Timber.d("profile --> doctorId = ${doctor.id}")
                            RedirectController.getFactory(
                                ServiceType.CONSULTATION,
                                doctor
                            ).redirect(fragment.parentFragmentManager)

                            // isAdded is tested first because requireActivity throws on a detached
                            // fragment; the event gets doctorId as an Int, or null when the id is
                            // not numeric.
                            if (fragment.isAdded && fragment.requireActivity() is PatientActivity) {
                                (fragment.requireActivity() as PatientActivity).logSeeDoctorNowEvent(
                                    fragment.doctorId?.toIntOrNull(),
                                    null
                                )
                            }

                        } else {
                            Timber.d(
                                "showOfflineDoctorDialog -> doctor = ${doctor.objectToString()}" +
                                        "- isDoctorAlreadyAlerted = ${fragment.shouldAlert}"
                            )
                            val dialog = DoctorOfflineDialog.newInstance(
                                fragment.doctor,
                                fragment.shouldAlert,
                                "reqKeyDocOff"
                            )
                            dialog.setTexts(fragment.consultationTimeLabels)
                            dialog.show(fragment.parentFragmentManager, "offline_doctor")
                            // The listener uses the same request key given to the dialog, with the
                            // fragment as lifecycle owner, so DoctorProfileTabListener gets the
                            // dialog's result only while the fragment is active.
                            fragment.parentFragmentManager.setFragmentResultListener(
                                "reqKeyDocOff",
                                fragment,
                                DoctorProfileTabListener(fragment)
                            )
                        }
                    }
                }
            }
            4 -> {
                //Online Appointment
                AnalyticsTracker.trackAction( fragment.mContext,
                    "action_doctor_profile",
                    "Click_Online_Appointment",
                    fragment.doctorId)
                if (AppPreferences.getUser(fragment.requireContext()) == null) {
                    fragment.addScreen(AuthenticationFragment.newInstance(), "AF")
                } else {
                    // fragment.doctor is passed as is, so the time slots screen may receive null.
                    fragment.addScreen(
                        AppointmentTimeSlotsFragment.newInstance(fragment.doctor),
                        "FTS"
                    )
                }
            }
            else -> {
                // showing image preview
                fragment.doctor?.user?.photo?.let { photo ->
                    ImagePreviewDialog.newInstance(photo)
                        .show(fragment.parentFragmentManager, "DIALOG_IMAGE_PREVIEW")
                }
            }
        }
    }

}
