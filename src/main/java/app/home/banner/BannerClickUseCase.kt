/*
 * Turns a tapped home banner into a BannerClickResult that says what should happen next, without
 * showing anything itself. The button's actionKey picks a branch, and its actionValue gives that
 * branch its argument: a doctor or package id, a symptom value, a route or a URL. Every click is
 * first logged as a Banner_Click event with the banner id, and most branches log a second,
 * branch-specific event before returning. Only the doctors-by-symptom branch does I/O, switching
 * to Dispatchers.IO to read symptoms from the local repository.
 */
package app.home.banner

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.analytics.FirebaseEventTracker
import app.bmi2.BmiCalculatorFragment
import app.data.local.LocalDataRepository
import app.doctor.profile.DoctorProfileFragment
import app.patient.ui.DoctorSearchFragment
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.subscription.otp.HealthcarePackageDetailsFragment
import app.subscription.otp.SubscriptionOffersFragment
import app.webview.WebViewFragment
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.models.ModelBanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.NavigationSource
import patient.careglobal.CareGlobalFragment
import referral.ui.ReferralFragment
import bannerclick.BannerClickResult
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BannerClickUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val roomHelper: LocalDataRepository,
    private val firebaseEventTracker: FirebaseEventTracker
) {
    suspend operator fun invoke(
        banner: ModelBanner,
        isFromDynamic: Boolean = false
    ): BannerClickResult {
        // Logged before any check, so clicks that end in an error message, or come from a banner
        // with no button, are still counted.
        firebaseEventTracker.trackAction("event_banne", "Banner_Click", banner.id.toString())
        val button = banner.button
        // A null button or a null actionKey matches no string branch and falls through to else, as
        // does any key not listed here.
        when (button?.actionKey) {
            "special-fee" -> {
                // Unlike the other id-based branches, a missing value here is not an error: the
                // click falls back to the find-doctor destination.
                if (button.actionValue.isNullOrEmpty()) {
                    return BannerClickResult.Navigate(ViewIds.navigation_find_doctor)
                }
                firebaseEventTracker.trackAction(
                    listOf("action_simple_home", "action_banner"),
                    listOf("Click_Special_Fee"),
                )
                // isNullOrEmpty above smart-casts actionValue to non-null, so the raw string is
                // passed on unchanged.
                return BannerClickResult.SpecialFee(button.actionValue)
            }

            "doctors-by-specialty" -> {
                if (button.actionValue.isNullOrEmpty()) {
                    return BannerClickResult.ShowMessage(StringResourceIds.label_something_went_wrong)
                }

                firebaseEventTracker.trackAction(
                    listOf("action_simple_home", "action_banner"),
                    listOf("Click_Doctor_By_Speciality"),
                )
                // actionValue must be a decimal integer: "12" becomes specialty 12, while "12a"
                // makes toInt throw NumberFormatException, which this method does not catch.
                return BannerClickResult.OpenFragment(
                    DoctorSearchFragment.newInstance(
                    specialty = button.actionValue.toInt(),
                    onlineDoctors = false,
                    source = "speciality",
                    symptomId = -1,
                    symptom = ""
                ), "S")
            }

            "specialty-list" -> {
                // Neither this branch nor the next reads actionValue; each only picks a
                // destination id.
                return BannerClickResult.Navigate(ViewIds.navigation_find_doctor)
            }

            "diagnostic-journey" -> {
                return BannerClickResult.Navigate(ViewIds.navigation_diagnostic)
            }

            "doctor-profile" -> {
                if (button.actionValue.isNullOrEmpty()) {
                    return BannerClickResult.ShowMessage(StringResourceIds.label_something_went_wrong)
                }
                firebaseEventTracker.trackAction(
                    listOf("action_simple_home", "action_banner"),
                    listOf("Click_Doctor_Profile"),
                )
                // The profile id is passed as a string without parsing, so any non-empty value is
                // accepted.
                return BannerClickResult.OpenFragment(
                    DoctorProfileFragment.newInstance(button.actionValue, false), "T"
                )
            }

            "doctors-by-symptom" -> {
                if (button.actionValue.isNullOrEmpty()) {
                    return BannerClickResult.ShowMessage(StringResourceIds.label_something_went_wrong)
                }
                firebaseEventTracker.trackAction(
                    listOf("action_simple_home", "action_banner"),
                    listOf("Click_Doctor_By_Symptom"),
                )
                // Maps each symptom's value, as text, to its name so the banner's value can be
                // looked up as a string. For example, a symptom with value 7 and name Fever gives
                // "7" to "Fever". An actionValue of "7" then yields symptomId 7 and symptom Fever,
                // while "07" still gives symptomId 7 but finds no name, so symptom is null.
                val symptomsMap = mutableMapOf<String, String>()
                // Symptom names are read from the local database off the main thread
                return withContext(Dispatchers.IO) {
                    val symptoms = roomHelper.getAllSymptoms()
                    symptoms.forEach {
                        // When value or name is null, toString stores the text "null" rather than
                        // a null entry.
                        symptomsMap[it.value.toString()] = it.name.toString()
                    }
                    // actionValue was checked non-empty above, so the !! read holds; specialty 0
                    // and onlineDoctors true are fixed for this branch.
                    BannerClickResult.OpenFragment(
                        DoctorSearchFragment.newInstance(
                            specialty = 0,
                            onlineDoctors = true,
                            source = "patient_home",
                            symptomId = banner.button.actionValue!!.toInt(),
                            symptom = symptomsMap[banner.button.actionValue]
                        ), "S"
                    )
                }
            }

            "diagnostic-test" -> {
                // Only the two diagnostic branches read isFromDynamic; when it is true they return
                // an error before looking at the value.
                if (isFromDynamic) return BannerClickResult.ShowMessage(StringResourceIds.label_something_went_wrong)
                if (button.actionValue.isNullOrEmpty()) {
                    return BannerClickResult.ShowMessage(StringResourceIds.label_something_went_wrong)
                }
                val intent = Intent(context, DiagnosticActivity::class.java).apply {
                    putExtra("route", button.actionValue)
                    putExtra("selected", NavigationSource.DIAGNOSTIC_TEST)
                    // This point is reached only when isFromDynamic is false, so the extra is
                    // written as false.
                    putExtra("isFromDynamic", false)
                }
                return BannerClickResult.StartActivity(intent)
            }

            "diagnostic-package" -> {
                if (isFromDynamic) return BannerClickResult.ShowMessage(StringResourceIds.label_something_went_wrong)
                // An empty or null value still opens DiagnosticActivity, but only the route extra
                // carries that value and no selected entry is set, unlike the details path below.
                if (button.actionValue.isNullOrEmpty()) {
                    val intent = Intent(context, DiagnosticActivity::class.java).apply {
                        putExtra("route", button.actionValue)
                    }
                    return BannerClickResult.StartActivity(intent)
                }
                val intent = Intent(context, DiagnosticActivity::class.java).apply {
                    putExtra("route", button.actionValue)
                    putExtra("selected", NavigationSource.DIAGNOSTIC_PACKAGE_DETAILS)
                    putExtra("isFromDynamic", false)
                }
                return BannerClickResult.StartActivity(intent)
            }

            "care-global" -> {
                firebaseEventTracker.trackAction(
                    listOf("action_simple_home", "action_banner"), listOf("Click_Care_Global")
                )
                return BannerClickResult.OpenFragment(CareGlobalFragment.newInstance(), "FCG")
            }

            "b2c-bl"->{
                // No event is logged and actionValue is ignored; the offers screen opens with
                // isBanglalink set to true.
                val dialog = SubscriptionOffersFragment.newInstance(
                    showButton = true, isBanglalink = true, fromDashboard = false,
                )
                return BannerClickResult.OpenFragment(dialog,"FSL")
            }

            "outside-redirection" -> {
                val actionValue = button.actionValue
                // Only null is rejected: an empty string passes and becomes an empty Uri.
                return if (actionValue != null) {
                    firebaseEventTracker.trackAction(
                        listOf("action_simple_home", "action_banner"),
                        listOf("Click_Outside_Redirection"),
                    )
                    // ACTION_VIEW lets the system choose the app for the URI, so an https value
                    // opens outside this app, for instance in a browser.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(actionValue))
                    BannerClickResult.StartActivity(intent)
                } else {
                    BannerClickResult.ShowMessage(StringResourceIds.label_something_went_wrong)
                }
            }

            "inside-redirection" -> {
                val actionValue = button.actionValue
                // Same null-only check as outside-redirection, but the URL loads in an in-app
                // WebViewFragment and no event is logged.
                return if (actionValue != null) {
                    BannerClickResult.OpenFragment(
                        WebViewFragment.newInstance(actionValue),
                        "deep_link_web_view"
                    )
                } else {
                    BannerClickResult.ShowMessage(StringResourceIds.label_something_went_wrong)
                }
            }

            "referral" -> {
                firebaseEventTracker.trackAction(
                    listOf("action_simple_home", "action_banner"),
                    listOf("Click_Referral"),
                )
                return BannerClickResult.OpenFragment(ReferralFragment.newInstance(), "FDP")
            }

            "b2c" -> {
                val actionValue = button.actionValue
                // An empty or null value opens the full offers list; any other value is treated as
                // a package id.
                return if (actionValue.isNullOrEmpty()) {
                    firebaseEventTracker.trackAction(
                        listOf("action_simple_home", "action_banner"),
                        listOf("Click_Subscription_Packages"),
                    )
                    BannerClickResult.OpenFragment(
                        SubscriptionOffersFragment.newInstance(
                            showButton = true, isBanglalink = false, fromDashboard = false
                        ),
                        "FBO"
                    )
                } else {
                    firebaseEventTracker.trackAction(
                        listOf("action_simple_home", "action_banner"),
                        listOf("Click_Subscription_Package_Details"),
                    )
                    // This return leaves invoke directly, and toInt throws NumberFormatException
                    // on a non-numeric id. isFromDynamic is passed as true whatever the parameter
                    // holds.
                    return BannerClickResult.OpenFragment(
                        HealthcarePackageDetailsFragment.newInstance(
                            button.actionValue.toInt(), isRoute = false, isFromDynamic = true
                        ), "FPD"
                    )
                }
            }

            "medicine" -> {
                return BannerClickResult.Navigate(ViewIds.navigation_doctime_store)
            }

            "bmi" -> {
                // Needs no actionValue; the fragment is created with true as its only argument.
                return BannerClickResult.OpenFragment(BmiCalculatorFragment.newInstance(true), "BMICAL")
            }

            else -> {
                // Unknown keys use the something_wrong string, a different resource from the
                // label_something_went_wrong used by the branches above.
                return BannerClickResult.ShowMessage(StringResourceIds.something_wrong)
            }
        }
    }
}
