/*
 * Serves both as a click listener for link text and as the completion listener for the FCM token
 * task. For clicks, target must be a Context and kind picks which dialog opens. For completion,
 * target must be a LoginActivity and kind is not read. On success, the token is saved to
 * preferences and pushed into the view model's flow, and crash and analytics collection are
 * switched on. An in-app review may be started. The launch intent is then routed as an app link or
 * a dynamic link, and an install-referrer check may be started.
 */
package app.dispatch

import android.content.Context
import android.net.Uri
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.alsatix.doctime.ui.activities.LoginActivity
import app.activity.handlers.DynamicLinkHandler
import app.dialogs.DialogHelper
import com.klinker.android.link_builder.Link
import app.network2.AppPreferences
import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL

/**
 * Callback shared by several listener types; [kind] selects the behaviour where one type has more than one.
 */
class FcmTokenAndLinkDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    OnCompleteListener<Any?>, Link.OnClickListener {

    /**
     * Takes the same two values in the opposite order and builds the same object.
     */
    constructor(kind: Int, target: Context) : this(target, kind)

    /**
     * kind picks the dialog. 0 shows type 1 with option 0, 1 shows type 1 with option 1, 2 shows type
     * 2 with option -1, and 15 shows the emergency dialog. Any other value does nothing.
     */
    override fun onClick(text: String) {
        // The cast throws ClassCastException if target is not a Context.
        val context = target as Context
        val type: Int
        val option: Int
        when (kind) {
            0 -> {
                type = 1
                option = 0
                DialogHelper.showLegalsDialog(context, type, option)
            }
            1 -> {
                type = 1
                option = 1
                DialogHelper.showLegalsDialog(context, type, option)
            }
            2 -> {
                type = 2
                option = -1
                DialogHelper.showLegalsDialog(context, type, option)
            }
            15 -> DialogHelper.showEmergencyDialog(context)
        }
    }

    /**
     * kind is ignored here; the cast below requires target to be a LoginActivity.
     */
    override fun onComplete(task: Task<Any?>) {
        run {
            val activity = target as LoginActivity
            // On failure the error is only logged, so no token is stored and collection stays as
            // it was.
            if (!task.isSuccessful) {
                Log.e("Q#_FIREBASE", "Fetching FCM registration token failed", task.exception)
            } else {
                Log.e("Q#_FIREBASE", "[Login] FCM token: Before " + task.result)
                // The result is cast to String for storage, and the same value is also pushed into
                // the view model's fcmToken flow.
                AppPreferences.setFCMToken(activity.applicationContext, task.result as String)
                (activity.viewModel.fcmToken as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = task.result
                // Crash and analytics collection are switched on only after a token has been
                // fetched successfully.
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
                FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(true)
                if (AppPreferences.isNeedToShowInAppReview(activity)) {
                    activity.initInAppReview()
                }
                // Any app-link data in the launch intent takes priority, and the dynamic-link
                // lookup runs only when there is none.
                if (com.facebook.bolts.AppLinks.getAppLinkData(activity.intent) != null) {
                    Log.d("FoundAppLinks", "getFcmToken: ")
                    timber.log.Timber.Forest.d("==== check fcm -> appLink  called#")
                    val appLinkData = com.facebook.bolts.AppLinks.getAppLinkData(activity.intent)
                    if (appLinkData != null) {
                        // The link to follow is read from the "target_url" entry of the app-link
                        // data.
                        val targetUrl = appLinkData.getString("target_url")
                        Log.d("TargetUrl", "getAppLink: $targetUrl")
                        try {
                            // Turn the custom app-link scheme into a web URL before parsing it
                            val link = targetUrl!!.replace("exampleapplink://", "https://app.example/")
                            // Converting through URL and then URI validates the link. Only
                            // MalformedURLException and URISyntaxException are routed to
                            // handleDeepLink.
                            val uri = Uri.parse(URL(link).toURI().toString())
                            // A valid link goes to handleDynamicLink, while the two caught parse
                            // errors fall back to handleDeepLink.
                            activity.handleDynamicLink(uri)
                        } catch (ex: MalformedURLException) {
                            activity.handleDeepLink()
                            ex.printStackTrace()
                        } catch (ex: URISyntaxException) {
                            activity.handleDeepLink()
                            ex.printStackTrace()
                        }
                    }
                } else {
                    timber.log.Timber.Forest.d("=== check (dynamicLink) performDynamicLinkOperation() --> called")
                    // The lookup is asynchronous, and its listeners are tied to the activity. A
                    // success hands the data to DynamicLinkHandler, and a failure is ignored.
                    val dynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(activity.intent)
                    val linkHandler = DynamicLinkHandler(activity)
                    dynamicLink.addOnSuccessListener(activity) { linkData -> linkHandler.invoke(linkData) }
                        .addOnFailureListener(activity) { }
                }
                // The referrer connection is started on activity.executor rather than the calling
                // thread, and the listener is given the client so it can read the result.
                if (AppPreferences.isNeedToCheckInstallReferrer(activity)) {
                    val client = InstallReferrerClient.newBuilder(activity).build()
                    activity.executor.execute { client.startConnection(com.alsatix.doctime.ui.activities.InstallReferrerListener(client, activity)) }
                }
                // Logs the token as read back from preferences, which confirms the value that was
                // stored.
                Log.e("Q#_FIREBASE", "[Login] FCM token: " + AppPreferences.getFCMToken(activity.applicationContext))
            }
        }
    }

}
