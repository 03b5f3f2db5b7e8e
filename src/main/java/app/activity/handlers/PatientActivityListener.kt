/*
 * Routes bottom-navigation taps and fragment results for the patient screen.
 * onNavigationItemSelected swaps the main fragment through the activity and stores the chosen item
 * in activity.selectedMenuItemId, so a tap on the current tab leaves its fragment in place.
 * onFragmentResult branches on the constructor's type: 1 runs the B2B popup flow, and any other
 * value reads follow-up and doctor-alert keys from the bundle. Both methods keep no state here and
 * instead read and write flags on the activity.
 */
package app.activity.handlers

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.fragment.app.FragmentResultListener
import app.address.DiagnosticHomeFragment
import app.appointment.AppointmentDetailsFragment
import app.appointment2.AppointmentTimeSlotsFragment
import app.cart.listener.ToastHelper
import app.ecommerce.ui.EcommerceHomeFragment
import app.patient.dashboard.SimpleHomeFragment
import app.patienthome.more.SimpleMoreFragment
import app.purchase.redirect.RedirectController
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.ui.activities.PatientActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import subscription.types.ServiceType

/**
 * Listener class for handling Navigation bar click event and fragment result.
 */
class PatientActivityListener(private val activity: PatientActivity, private val type: Int) :
    BottomNavigationView.OnNavigationItemSelectedListener,
    FragmentResultListener {

    /**
     * Each branch compares the tapped id with the stored one, so re-tapping the current tab keeps
     * the existing fragment instance instead of creating a new one.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.navigation_dashboard -> {
                // make sure to replace simple home fragment only when it not already selected
                if (activity.selectedMenuItemId == null || activity.selectedMenuItemId != item.itemId) {
                    activity.replaceFragmentWithoutDelay(
                        SimpleHomeFragment.newInstance(),
                        "simple_home"
                    )
                    // The id is stored only after the replace, so the next tap on this same item
                    // fails the check above and does nothing.
                    activity.selectedMenuItemId = item.itemId
                }
            }
            ViewIds.navigation_doctime_store -> {
                // make sure to replace ecommerce fragment only when it not already selected
                if (activity.selectedMenuItemId == null || activity.selectedMenuItemId != item.itemId) {
                    activity.replaceFragmentWithoutDelay(
                        EcommerceHomeFragment.newInstance(),
                        "EcommerceHome"
                    )
                    activity.selectedMenuItemId = item.itemId
                }
            }
            ViewIds.navigation_find_doctor -> {
                // make sure to replace consultation fragment only when it not already selected
                if (activity.selectedMenuItemId == null || activity.selectedMenuItemId != item.itemId) {
                    activity.replaceFragmentWithoutDelay(
                        com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment.newInstance(),
                        "fragmentVideoConsultation"
                    )
                    activity.selectedMenuItemId = item.itemId
                }
            }
            ViewIds.navigation_diagnostic -> {
                // make sure to replace simple diagnostic fragment only when it not already selected
                if (activity.selectedMenuItemId == null || activity.selectedMenuItemId != item.itemId) {
                    activity.replaceFragmentWithoutDelay(
                        DiagnosticHomeFragment.newInstance(),
                        "simple_diagnostic"
                    )
                    activity.selectedMenuItemId = item.itemId
                }
            }
            ViewIds.navigation_more -> {
                // make sure to replace simple more fragment only when it not already selected
                if (activity.selectedMenuItemId == null || activity.selectedMenuItemId != item.itemId) {
                    activity.replaceFragmentWithoutDelay(
                        SimpleMoreFragment.newInstance(),
                        "simple_more"
                    )
                    activity.selectedMenuItemId = item.itemId
                }
            }
        }
        // Returning true for every item, including ids no branch matches, tells
        // BottomNavigationView to show that item as selected.
        return true
    }

    /**
     * The bundle keys read here depend on type; a value of 1 reads only "tag", and every other
     * value reads the follow-up keys.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (type) {
            1 -> {
                // A result tagged "fragment_b2b_new_user" clears showB2bPopup before the check
                // below, so that result never starts the B2B navigation.
                when (bundle.getString("tag")) {
                    "fragment_b2b_new_user" -> {
                        activity.showB2bPopup = false
                    }
                }
                if (activity.showB2bPopup) {
                    // The popup is marked as shown even when b2bJson is null and no navigation is
                    // launched.
                    activity.b2bPopupShown = true
                    activity.b2bJson?.let {
                        Log.d(activity.LOG_TAG, "showB2BPopWhenUserIsB2b: $it")
                        // Launched in a new CoroutineScope on Dispatchers.IO, so the navigation
                        // runs off the main thread and this method returns at once.
                        CoroutineScope(Dispatchers.IO).launch {
                            NavigateToB2BContinuation(activity, it).invokeNavigation()
                        }
                    }
                }
            }
            else -> {
                // Missing keys fall back to defaults: booleans to false, followup_visit_id to 0
                // and follow_up to null.
                val toSeeDoctor = bundle.getBoolean("to_see_doctor")
                val followupVisitId = bundle.getInt("followup_visit_id", 0)
                val followUpVisit = bundle.getParcelable<ModelVisit>("follow_up")
                val alertActive = bundle.getBoolean("alert_active")
                val isScheduled = bundle.getBoolean("is_scheduled")
                // to_see_doctor takes priority over alert_active. When to_see_doctor is true but
                // follow_up is absent, nothing happens.
                if (toSeeDoctor) {
                    // this section handles redirection from follow-up visit
                    // and re-appointment with the same doctor
                    if (followUpVisit != null) {
                        // redirect to [AppointmentTimeSlotsFragment] if follow-up visit is scheduled
                        // with doctor instead of opening doctor's profile page
                        if (isScheduled) {
                            // A scheduled follow-up with no doctor on the visit opens nothing.
                            if (followUpVisit.doctor != null) {
                                // A positive followUpWithinDay opens the time-slot picker, and
                                // zero or less opens the appointment details. For example, 3 opens
                                // slots and 0 opens details.
                                if (followUpVisit.followUpWithinDay > 0) {
                                    followUpVisit.doctor?.let {
                                        // A ModelUser is built from the visit's doctorId and the
                                        // doctor's name, gender and photo, then attached to the
                                        // doctor before the doctor is passed to the time-slot
                                        // fragment.
                                        val user = ModelUser()
                                        user.userId = followUpVisit.doctorId

                                        user.name = followUpVisit.doctor!!.name
                                        user.gender = followUpVisit.doctor!!.gender
                                        user.photo = followUpVisit.doctor!!.photo
                                        followUpVisit.doctor?.user = user

                                        activity.addFragment(
                                            AppointmentTimeSlotsFragment.newInstance(
                                                followUpVisit.doctor!!,
                                                followUpVisit.patient,
                                                followUpVisit.id
                                            ), "FTS"
                                        )
                                    }
                                } else
                                    activity.addFragment(
                                        AppointmentDetailsFragment.newInstance(followUpVisit),
                                        "FAD"
                                    )
                            }
                        } else {
                            // An unscheduled follow-up goes through the consultation redirect
                            // factory with the visit's doctor, which may be null, and the
                            // follow-up id from the bundle.
                            val redirectController = RedirectController.getFactory(
                                ServiceType.CONSULTATION,
                                followUpVisit.doctor,
                                followUpId = followupVisitId
                            )

                            redirectController.redirect(activity.supportFragmentManager)
                        }
                    }
                } else if (alertActive)
                    // Uses the activity's doctorAlertMessage, or the label string resource when
                    // that message is null or empty.
                    ToastHelper.warning(
                        activity,
                        activity.doctorAlertMessage.let {
                            if (it.isNullOrEmpty())
                                activity.getString(StringResourceIds.label_doctor_alert_is_already_active)
                            else it
                        }
                    )
                else {
                    // Reached when neither to_see_doctor nor alert_active is set. Both ids are
                    // sent as strings: with no follow_up, the safe call makes the first argument
                    // the text "null", and a missing followup_visit_id gives "0".
                    activity.doctorAlertViewModel().toggleDoctorAlert(
                        followUpVisit?.doctorId.toString(),
                        followupVisitId.toString()
                    )
                }
            }
        }
    }
}
