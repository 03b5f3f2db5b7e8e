/*
 * Handles the password-login result from AuthService for AuthenticationFragment. On error it shows
 * a toast and copies any contact_no or password messages from the error JSON into the matching
 * input layouts. On success it parses the user: doctors get the invalid-user dialog, other
 * non-patient roles get a toast, and patients get a Crisp reset, the login flag, a success toast,
 * the profile worker and navigation. Navigation tries a queued visit first, then the campaign
 * values that init stored in the view model, then an active call, then the dashboard.
 */
package app.login

import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.ui.activities.LoginActivity
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.ValidationUtil
import app.cart.listener.ToastHelper
import app.lifecycle.ActivityScreenSwitcher
import app.network2.AppPreferences
import app.network2.CallState
import app.resources2.StringResourceIds
import app.ui.base.ApiClient
import im.crisp.client.Crisp
import org.json.JSONException
import org.json.JSONObject

class LoginCallback(private val fragment: AuthenticationFragment) : ApiClient.ResultCallback {

    override fun onError(message: String, error: String) {
        // Toaster error
        ToastHelper.error(fragment.mContext, message, false)
        // Error text that is not valid JSON only prints a stack trace; the toast has already been
        // shown.
        try {
            JSONObject(error).also { jsonObject ->
                ValidationUtil.setErrorMessage(jsonObject, "contact_no", fragment.binding.authUsingPass.emailPhoneLayout)
                // The error keys contact_no and password are mapped to the email-or-phone layout
                // and the password layout respectively.
                ValidationUtil.setErrorMessage(jsonObject, "password", fragment.binding.authUsingPass.passwordLayout)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * A JSONException ends the rest of the flow after printing the trace. For example, a queue
     * object without a "visit" key throws after setLogin and the success toast have already run,
     * so there is no navigation.
     */
    override fun onSuccess(message: String, data: String) {
        var doctorCredentialMsg : String

        try {
            JSONObject(data).also { json ->
                val modelUser = AppPreferences.gson().fromJson(json.getString("user"), ModelUser::class.java)

                // Doctor checker
                if (modelUser.userRole == "doctor") {
                    fragment.showDialogForInvalidUser()
                    // Since also is inline, this return leaves onSuccess itself, not just the
                    // lambda.
                    return
                }

                // Other checker
                if (modelUser.userRole != "patient") {
                    // When the fragment's message is null or empty, the string resource is shown
                    // instead, through the success toast.
                    if (fragment.doctorCredentialMessage.isNullOrEmpty()) {
                        doctorCredentialMsg = fragment.mContext!!.getString(StringResourceIds.message_please_login_with_doctor_or_patient_credential)
                    } else {
                        doctorCredentialMsg = fragment.doctorCredentialMessage!!
                    }

                    ToastHelper.success(fragment.mContext, doctorCredentialMsg)
                    return
                }

                // Only patients reach this point. The chat reset and login flag come before any
                // navigation.
                Crisp.setTokenID(null)
                Crisp.resetChatSession(fragment.mContext!!)

                AppPreferences.setLogin(fragment.mContext)

                // Toaster success
                ToastHelper.success(fragment.mContext, message)

                fragment.enqueueOperatingProfileWorker()

                // Queue Checker
                if (!json.getJSONObject("user").isNull("queue")) {
                    val modelVisit = AppPreferences.gson().fromJson(
                        json.getJSONObject("user").getJSONObject("queue").getJSONObject("visit").toString(),
                        ModelVisit::class.java
                    )
                    AppPreferences.setVisit(fragment.mContext, modelVisit)
                    AppPreferences.setCrispInfo(fragment.mContext, null)

                    if (fragment.activity != null) {
                        fragment.activity?.let { fragActivity ->
                            (fragActivity as LoginActivity).invokeActivityAndFinish(
                                PatientActivity::class.java,
                                "h",
                                2,
                                "dashboard_activity_initial_screen", "Z"
                            )
                        }
                    }
                } else if (AppPreferences.getDynamicLink(fragment.mContext) != null && fragment.activity is LoginActivity) {
                    // Uses the campaign stored in the fragment's view model during init, not a new
                    // parse of the link. If init found no link, those values were never set there.
                    val activity = fragment.activity as LoginActivity
                    val campaign = fragment.viewModel.getCampaign()
                    val activitySwitcher: ActivityScreenSwitcher = ActivityScreenSwitcher

                    when (campaign){
                        "specialty" -> activity.gotoSpecialty()
                        "covid_antigen", "covid_pcr" -> activity.gotoCovid()
                        "membership" -> {
                            // Chooses from four screens. With an identifier, a source equal to the
                            // offer source opens offer details and any other source opens
                            // membership; without one, the same source opens the offer list and
                            // any other source opens membership offers.
                            fragment.viewModel.getIdentifier()?.let {
                                if (fragment.viewModel.getSource() == "banglalink") {
                                    activitySwitcher.gotoBanglalinkOfferDetailsFragment(fragment.requireActivity())
                                } else {
                                    activitySwitcher.gotoMembership(activity)
                                }
                            } ?: run {
                                if (fragment.viewModel.getSource() == "banglalink") {
                                    activitySwitcher.gotoBanglalinkOffers(activity)
                                } else {
                                    activitySwitcher.gotoMembershipOffers(activity)
                                }
                            }
                        }
                        "banglalink" -> activitySwitcher.gotoBanglalinkOffers(activity)
                        "special-fee" -> {
                            activitySwitcher.gotoSpecialFee(activity)
                        }
                        "referral" -> {
                            activitySwitcher.gotoReferral(activity)
                        }
                        "subscription_dashboard" -> {
                            activitySwitcher.gotoSubscriptionDashboardFragment(activity)
                        }
                        "bmi" -> activitySwitcher.gotoBMI(fragment.requireActivity())
                        "ivc" -> activitySwitcher.gotoIVCFragment(activity)
                        "diagnostic_order" -> {
                            activitySwitcher.gotoDiagnosticBanner(
                            activity
                            )
                        }
                        "diagnostic-test" -> {
                            (fragment.requireActivity() as LoginActivity).invokeActivity(
                                PatientActivity::class.java,
                                "h",
                                2,
                                "dashboard_activity_initial_screen", "diagnostic-test")
                        }
                        "doctor_list" -> {activity.gotoDoctorsList()}
                        "doctor-profile" -> {
                            activitySwitcher.gotoDoctorProfile(activity)
                        }
                        else ->
                            if (fragment.activity != null) {
                                (fragment.activity as LoginActivity).invokeActivityAndFinish(
                                    PatientActivity::class.java,
                                    "h",
                                    2,
                                    "dashboard_activity_initial_screen",
                                    "N"
                                )
                            }

                    }

                } else if (CallState.getInstance().currentCall != null) {
                    CallState.getInstance()
                    // An active call passes "T" as the last extra; the final else passes "N".
                    if (fragment.activity != null) {
                        (fragment.activity as LoginActivity).invokeActivityAndFinish(
                            PatientActivity::class.java,
                            "h",
                            2,
                            "dashboard_activity_initial_screen",
                            "T"
                        )
                    }
                } else {
                    if (fragment.activity != null) {
                        (fragment.activity as LoginActivity).invokeActivityAndFinish(
                            PatientActivity::class.java,
                            "h",
                            2,
                            "dashboard_activity_initial_screen",
                            "N"
                        )
                    }
                }
            }
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
    }

}
