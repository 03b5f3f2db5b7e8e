/*
 * Handles the result of the patient profile request for PatientActivity. On success it parses the
 * profile JSON, records whether the user is B2B, and reads user.visits. With no visits it clears
 * the stored waiting and cancel times. Otherwise it stores the first visit and its doctor and may
 * navigate based on the video-call flag, the phone-lock state, the DeepLinkManager flags and the
 * visit status. Whether or not that parsing succeeds, it then opens any stored deep link in a web
 * view. If a dynamic link is stored, it copies the link's query parameters into activity fields
 * and shows the flash banner. On error it logs the user out.
 */
package app.activity.handlers

import android.net.Uri
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.ui.activities.PatientActivity
import deeplink.DeepLinkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.base.ApiClient
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import app.network2.AppPreferences
import utils.AppState
import app.webview.WebViewFragment

class PatientProfileHandler(private val activity: PatientActivity) : ApiClient.ResultCallback {
    override fun onSuccess(message: String, data: String) {
        try {
            val jsonObject = JSONObject(data)
            // Stored on the activity so that later activity code can branch on B2B status.
            activity.isB2BUser = activity.isB2BUser(jsonObject)
            if (activity.isB2BUser) {
                // B2B users keep the parsed object for the activity to use later, and the
                // legal-agreement check below runs only for non-B2B users.
                activity.dataObjectTemp = jsonObject
                Log.d(activity.tag, "onSuccess: I am b2b")
            } else {
                Log.d(activity.tag, "onSuccess: I am not b2b")
                // Launched on the activity's lifecycleScope, so the check runs alongside the rest
                // of this method and stops if that scope is cancelled.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.checkForNonAgreedLegals(data)
                }
            }
            // A missing "user" key throws JSONException, which skips all visit handling. Execution
            // still continues after the catch block.
            val refObject = jsonObject.getJSONObject("user")
            // isNull is true both when "visits" is absent and when it is JSON null, and both cases
            // clear the stored waiting and cancel times.
            if (refObject.isNull("visits")) {
                AppPreferences.clearWaitingTime(activity.applicationContext)
                AppPreferences.clearVisitCancelTime(activity.applicationContext)
            } else {
                // The visits array is converted back to a string and then parsed into ModelVisit
                // objects. Only the first element is used below.
                val modelVisits: List<ModelVisit?>? = AppPreferences.getList(
                    jsonObject.getJSONObject("user").getJSONArray("visits")
                        .toString(), ModelVisit::class.java
                )
                if (modelVisits.isNullOrEmpty()) Log.d(activity.tag, "Not found visit")
                else {
                    Log.d(activity.tag, "Found visit")
                    activity.currentVisit = modelVisits[0]
                    AppPreferences.setVisit(activity.applicationContext, activity.currentVisit)
                    Log.d("MySuccess", "onSuccess: ${activity.currentVisit?.status}")
                    activity.currentDoctor = activity.currentVisit?.doctor
                    activity.doctorProfession = activity.currentDoctor?.profession
                    Timber.d("waitingwaitingwaiting::: ${activity.currentVisit?.status}")
                    // A running video call suppresses navigation this time. The flag is cleared
                    // here, so the next profile load can navigate.
                    if (AppState.getInstance().isVideoCallRunning) {
                        AppState.getInstance().isVideoCallRunning = false
                    } else if (activity.isPhoneLocked) {
                        // to close privacy policy bottom sheet before navigating away.
                        activity.privacyPolicyBottomSheet?.dismissAllowingStateLoss()
                        Log.e("Q#_beam", "phone locked from dash")
                        // initialScreen is kept in step with each navigate call so that the checks
                        // and logs below see the current route.
                        activity.initialScreen = "AX"
                        activity.navController.navigate("AX")
                    } else {
                        Log.e(
                            "Q#_beam",
                            "phone is not locked from dash --" + activity.initialScreen + " -- " + DeepLinkManager.isNavigatingFromDeepLink
                        )
                        // Status-based navigation runs unless the start screen is
                        // "fragmentVideoConsultation" and no consultation was requested. The
                        // consultation request is a one-shot flag, reset on entry.
                        if (!activity.initialScreen.equals("fragmentVideoConsultation") || DeepLinkManager.shouldNavigateToConsultation) {
                            DeepLinkManager.shouldNavigateToConsultation = false
                            if (!DeepLinkManager.isNavigatingFromDeepLink) {
                                // Only "waiting" and "information_awaiting" change the screen; any
                                // other status leaves the current route unchanged.
                                if (activity.currentVisit?.status == "waiting") {
                                    activity.initialScreen = "Z"
                                    activity.navController.navigate("Z")
                                } else if (activity.currentVisit?.status == "information_awaiting") {
                                    activity.initialScreen = "CD"
                                    activity.navController.navigate("CD")
                                }
                                DeepLinkManager.isNavigatingFromDeepLink = false
                            }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Log.e("Q#_DASH", "user type: ${activity.userType}")
        Log.e("Q#_DASH", "after initial screen: ${activity.initialScreen}")
        // Runs after the try block, so a stored deep link opens even when the profile JSON failed
        // to parse.
        val deepLinkFragment = AppPreferences.getDeepLink(activity)
        if (!deepLinkFragment.isNullOrEmpty()) {
            val webViewFragment = WebViewFragment.newInstance(deepLinkFragment)
            activity.replaceFragmentWithoutDelay(webViewFragment, "deep_link_web_view")
        }

        // get value of all utm parameters
        if (AppPreferences.getDynamicLink(activity) != null) {
            // Each query parameter that is missing from the link leaves its activity field null.
            val uri = Uri.parse(AppPreferences.getDynamicLink(activity))
            Log.d(activity.tag, "displayFlashBanner: " + uri.getQueryParameter("utm_term"))
            activity.utmSource = uri.getQueryParameter("utm_source")
            activity.utmMedium = uri.getQueryParameter("utm_medium")
            activity.utmCampaign = uri.getQueryParameter("utm_campaign")
            activity.linkRole = uri.getQueryParameter("role")
            activity.linkIdentifier = uri.getQueryParameter("identifier")
            activity.utmContent = uri.getQueryParameter("utm_content")
            activity.utmTerm = uri.getQueryParameter("utm_term")
            activity.autoRedirect = uri.getQueryParameter("auto_redirect")
            Log.d(activity.tag, "Term: ${activity.utmTerm} ${activity.utmContent}")
            Log.d(activity.tag, "Campaign:${activity.utmCampaign}")
            // The flash banner is shown only when a dynamic link is stored, after all UTM fields
            // have been set.
            activity.displayFlashBanner()
        }
        Log.d("Q#_beam", "Init screen: ${activity.initialScreen}")
        Log.d(activity.tag, "notification: ${activity.notificationType} and ${activity.notificationData}")
    }
    override fun onError(message: String, error: String) {
        Log.e("Q#_auto_logout", "comes to onError in DashboardActivity.getUserProfile: $error")
        // Any error from the profile request logs the user out and returns to the login screen.
        activity.logoutAndBackToLogin()
    }
}
