/*
 * Turns a navigation tag string into a screen change on the patient activity. Most tags add or
 * replace a fragment built from ids and patient fields the activity already holds. A few tags
 * start another activity, and any unknown tag runs AppSettingsCoroutine instead. The caller must
 * set the fields a tag reads, such as selectedId, specialityId, doctorId, visitCode and visit,
 * before emitting it, because several branches force-unwrap or parse them. Whichever branch
 * completes, the stored dynamic link is cleared afterwards.
 */
package com.alsatix.doctime.ui.activities

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.appointment.UpcomingFollowUpFragment
import app.bmi2.BmiCalculatorFragment
import app.consultation.details.AwaitingInformationFragment
import app.doctor.profile.DoctorProfileFragment
import app.network2.AppPreferences
import app.network2.CallState
import app.patient.ui.DoctorSearchFragment
import app.patient.ui.LocationPermissionFragment
import app.patient.ui.ReceiveCallFragment
import app.subscription.otp.HealthcarePackageDetailsFragment
import app.subscription.otp.SubscriptionOffersFragment
import app.subscription.ui.EntLandingFragment
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationSource
import referral.ui.ReferralFragment
import waiting.WaitingFragment

@Suppress("DEPRECATION")
class NavigateEventHandler(
    private val activity: PatientActivity
) {
    suspend operator fun invoke(navigationTag: String) {
        Log.d("MyNavigation", "initObservers: $navigationTag")

        // Tags are matched as exact, case-sensitive strings. The fragment tag passed on can differ
        // from the event tag: "BC" uses "UFU", "bmi" uses "BMICAL", and "FB2O" uses "FBO".
        when (navigationTag) {

            "special-fee" -> {
                Log.d(activity.logTag, "onSuccess: ${activity.selectedId}")
                // selectedId must be non-null here, or the force-unwrap throws.
                activity.showSpecialFee(activity.selectedId!!)
            }

            "O" -> activity.addFragment(
                fragment = RecentConsultationsFragment.newInstance(),
                fragmentTag = "O"
            )

            "P" -> activity.gotoVideoConsultationsTab()

            "S" -> {
                // selectedId is used only when specialityId is unset, so an earlier specialityId
                // takes priority over a newer selectedId. The id must parse as an integer: for
                // example, a null specialityId with selectedId "12" opens the search for
                // speciality 12.
                if (activity.specialityId == null) {
                    activity.specialityId = activity.selectedId
                }
                activity.replaceFragment(
                    fragment = DoctorSearchFragment.newInstance(
                        Integer.parseInt(activity.specialityId!!),
                        false,
                        "speciality",
                        -1,
                        ""
                    ),
                    fragmentTag = "S"
                )
            }

            "T" -> {
                // A non-empty selectedId takes priority. Otherwise doctorId is kept, or filled
                // from the CallState singleton when absent, and the value is stored back on the
                // activity. If doctorId is still null or empty, no fragment is shown.
                if (activity.selectedId.isNullOrEmpty()) {
                    activity.doctorId = activity.doctorId ?: CallState.getInstance()?.doctorId
                    if (activity.doctorId != null && activity.doctorId!!.isNotEmpty()) {
                        activity.replaceFragment(
                            DoctorProfileFragment.newInstance(activity.doctorId, false),
                            fragmentTag = "T"
                        )
                    }
                } else {
                    activity.replaceFragment(
                        DoctorProfileFragment.newInstance(activity.selectedId, false),
                        fragmentTag = "T"
                    )
                }
            }

            "V" ->
                activity.navigateToPrescriptionFragment(
                    activity.doctorId!!.toInt(),
                    "",
                    "",
                    "",
                    activity.visitCode!!
                )

            "Z" -> {
                val visit = activity.visit
                // A negative visit id is treated the same as having no visit, so the waiting
                // screen is not added.
                if (visit != null && visit.id >= 0) {
                    Log.d("MyVisitId", "onSuccess: ${activity.visit}")
                    val newInstance = WaitingFragment.newInstance(
                        doctor = activity.doctor,
                        vID = visit.id,
                        pUI = visit.patientUserId,
                        pPI = visit.personId,
                        re = false
                    )
                    activity.addFragment(newInstance, "Z")
                }
            }

            "AX" -> activity.addFragment(
                fragment = ReceiveCallFragment.newInstance(
                    activity.doctorId!!.toInt(),
                    activity.patientName,
                    activity.patientPhone,
                    activity.patientGender,
                    activity.visitCode,
                    activity.patientAge,
                    activity.patientCity,
                    activity.patientAddress,
                    activity.patientNote
                ),
                fragmentTag = "AX"
            )
            "BC" ->
                activity.addFragment(
                    UpcomingFollowUpFragment.newInstance(),
                    "UFU"
                )

            "CD" -> {
                // When the activity holds no visit, the let yields null and that null is what gets
                // passed to addFragment.
                activity.addFragment(
                    activity.visit?.let { AwaitingInformationFragment.newInstance(it) },
                    "CD"
                )
            }

            "DA" -> {
                Log.d(activity.logTag, "onSuccess: FRAGMENT_DIAGNOSTIC_OFFERS")
                // The isFromCampaign flag is the only value placed in the location-permission
                // screen's arguments.
                val bundle = Bundle().apply {
                    putBoolean("isFromCampaign", true)
                }
                activity.addFragment(
                    LocationPermissionFragment.newInstance(bundle),
                    "DA"
                )
            }

            "EL" ->
                activity.addFragment(
                    fragment = EntLandingFragment.newInstance(true, true),
                    fragmentTag = "EL"
                )

            "bmi" -> {
                activity.addFragment(
                    fragment = BmiCalculatorFragment.newInstance(true),
                    fragmentTag = "BMICAL"
                )
            }

            "FB2O" ->
                activity.addFragment(
                    fragment = SubscriptionOffersFragment.newInstance(
                        showButton = true,
                        isBanglalink = true,
                        fromDashboard = false
                    ),
                    fragmentTag = "FBO"
                )

            "FBO" -> {
                // This branch builds the same offers fragment under the same "FBO" tag as "FB2O",
                // and only adds a log line.
                Log.d(activity.logTag, "onSuccess: FRAGMENT_BANGLALINK_OFFERS")
                activity.addFragment(
                    fragment = SubscriptionOffersFragment.newInstance(
                        showButton = true,
                        isBanglalink = true,
                        fromDashboard = false
                    ),
                    fragmentTag = "FBO"
                )
            }

            "FBPD" -> {
                // "FBPD" and "FPD" open the same package-details fragment under the tag "FPD". In
                // both, selectedId must be an integer string.
                if (activity.selectedId != null)
                    activity.addFragment(
                        fragment = HealthcarePackageDetailsFragment.newInstance(
                            packageId = Integer.parseInt(activity.selectedId!!),
                            isRoute = false,
                            packageIsBanglalink = true,
                            isFromDynamic = true
                        ),
                        fragmentTag = "FPD"
                    )
            }

            "FCD" -> {
                if (activity.selectedId != null)
                    // Exactly one specific package id selects the COVID_ANTIGEN source, and every
                    // other id selects COVID_PCR. Nothing opens when selectedId is null.
                    DiagnosticActivity.newInstance(
                        packageId = activity.selectedId.toString(),
                        source = if (activity.selectedId.equals("B4TTDBLS8Y")
                        ) NavigationSource.COVID_ANTIGEN else NavigationSource.COVID_PCR,
                        activity = activity,
                        isFromBanner = true
                    )
            }

            "FDP" ->
                activity.replaceFragment(
                    ReferralFragment.newInstance(),
                    "FDP"
                )

            "FPD" -> {
                if (activity.selectedId != null) {
                    activity.addFragment(
                        fragment = HealthcarePackageDetailsFragment.newInstance(
                            packageId = Integer.parseInt(activity.selectedId!!),
                            isRoute = false,
                            packageIsBanglalink = true,
                            isFromDynamic = true
                        ),
                        fragmentTag = "FPD"
                    )
                }
            }

            "aecom" ->
                activity.invokeActivity(EcommerceActivity::class.java)

            "diagnostic-test" -> {
                // The selected id is sent to the view model's cart call as a one-element array.
                activity.viewModel.addItemToCart(arrayOf(activity.selectedId.toString()))
                AppPreferences.setDynamicLink(activity, null)
            }

            "diagnostic-package" -> {
                // With no package name, DiagnosticActivity opens with the package-list source.
                // With a name, it opens with the details source for that package.
                if (activity.diagnosticPackageName.isNullOrEmpty()) {
                    DiagnosticActivity.newInstance(
                        NavigationSource.DIAGNOSTIC_PACKAGE,
                        activity
                    )
                } else {
                    DiagnosticActivity.newInstance(
                        activity.diagnosticPackageName,
                        NavigationSource.DIAGNOSTIC_PACKAGE_DETAILS,
                        activity
                    )
                }
            }

            else -> {
                // Any unrecognised tag launches AppSettingsCoroutine in the activity's lifecycle
                // scope on the main dispatcher, so invoke returns without waiting for it.
                activity.lifecycleScope.launch(Dispatchers.Main) { AppSettingsCoroutine(activity).run() }
            }
        }
        // This runs after every branch that does not throw, so a dynamic link is consumed once
        // regardless of which tag handled it.
        AppPreferences.setDynamicLink(activity, null)
    }
}
