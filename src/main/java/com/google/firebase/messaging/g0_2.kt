package com.google.firebase.messaging

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.sidesheet.SideSheetBehavior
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
import java.util.concurrent.ScheduledFuture
import com.google.firebase.messaging.WithinAppServiceConnection

/**
 * Callback shared by several listener types; [d] selects the behaviour where one type has more than one.
 */
class g0_2(@JvmField val e: Any, @JvmField val d: Int) :
    OnCompleteListener<Any?>, com.google.android.exoplayer2.util.ListenerSet.Event<Any?>, AccessibilityViewCommand, Continuation<Any?, Any?>,
    com.google.firebase.firestore.util.Supplier<Any?>, com.google.firebase.firestore.util.Function<Any?, Any?>, Link.OnClickListener {

    /**
     * Takes the arguments in the opposite order and stores them in the same fields.
     */
    constructor(d: Int, e: Context) : this(e, d)

    override fun apply(resultSet: Any?): Any? {
        val instance = e as com.google.firebase.firestore.local.SQLiteMutationQueue
        val c = resultSet as Cursor
        return instance.a(d, c.getBlob(0))
    }

    override fun get(): Any? {
        val store = e as com.google.firebase.firestore.local.LocalStore
        // hardAssert fails if no batch has this id. The batch is removed and checked before its
        // overlays are dropped, and only then are its keys passed through store.f.
        val mutationBatch = store.c.lookupMutationBatch(d)
        com.google.firebase.firestore.util.Assert.hardAssert(mutationBatch != null, "Attempt to reject nonexistent batch!")
        store.c.removeMutationBatch(mutationBatch)
        store.c.performConsistencyCheck()
        store.d.removeOverlaysForBatchId(d)
        val indexAnyProvider = store.f
        val keys = mutationBatch.getKeys()
        indexAnyProvider.g(indexAnyProvider.a.getAll(keys))
        return store.f.b(mutationBatch.getKeys())
    }

    override fun invoke(result: Any?) {
        val mediaItem = e as com.google.android.exoplayer2.MediaItem
        (result as com.google.android.exoplayer2.Player.Listener).onMediaItemTransition(mediaItem, d)
    }

    /**
     * d picks the dialog. 0 shows type 1 with option 0, 1 shows type 1 with option 1, 2 shows type
     * 2 with option -1, and 15 shows the emergency dialog. Any other value does nothing.
     */
    override fun onClick(text: String) {
        val context = e as Context
        val type: Int
        val option: Int
        when (d) {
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

    override fun onComplete(task: Task<Any?>) {
        val kind = d
        // Kinds 0 to 2 ignore the task outcome. Any other value treats e as a LoginActivity.
        if (kind == 0) {
            h0_2.a(e as Intent)
        } else if (kind == 1) {
            (e as WithinAppServiceConnection.BindRequest).b.trySetResult(null)
        } else if (kind == 2) {
            (e as ScheduledFuture<*>).cancel(false)
        } else {
            val activity = e as LoginActivity
            if (!task.isSuccessful) {
                Log.e("Q#_FIREBASE", "Fetching FCM registration token failed", task.exception)
            } else {
                Log.e("Q#_FIREBASE", "[Login] FCM token: Before " + task.result)
                AppPreferences.setFCMToken(activity.applicationContext, task.result as String)
                (activity.viewModel.fcmToken as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = task.result
                // Crashlytics and Analytics collection is turned on only after a token has been
                // fetched successfully.
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
                FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(true)
                if (AppPreferences.isNeedToShowInAppReview(activity)) {
                    activity.initInAppReview()
                }
                // App-link data takes priority. A dynamic link is looked up only when the intent
                // carries no app-link data.
                if (com.facebook.bolts.AppLinks.getAppLinkData(activity.intent) != null) {
                    Log.d("FoundAppLinks", "getFcmToken: ")
                    timber.log.Timber.Forest.d("==== check fcm -> appLink  called#")
                    val appLinkData = com.facebook.bolts.AppLinks.getAppLinkData(activity.intent)
                    if (appLinkData != null) {
                        val targetUrl = appLinkData.getString("target_url")
                        Log.d("TargetUrl", "getAppLink: $targetUrl")
                        try {
                            // Turn the custom app-link scheme into a web URL before parsing it
                            val link = targetUrl!!.replace("exampleapplink://", "https://app.example/")
                            // Converting through URL and then URI validates the link. Only
                            // MalformedURLException and URISyntaxException are routed to
                            // onAppLinkError.
                            val uri = Uri.parse(URL(link).toURI().toString())
                            activity.handleAppLink(uri)
                        } catch (ex: MalformedURLException) {
                            activity.onAppLinkError()
                            ex.printStackTrace()
                        } catch (ex: URISyntaxException) {
                            activity.onAppLinkError()
                            ex.printStackTrace()
                        }
                    }
                } else {
                    timber.log.Timber.Forest.d("=== check (dynamicLink) performDynamicLinkOperation() --> called")
                    val dynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(activity.intent)
                    val linkHandler = DynamicLinkHandler(activity)
                    dynamicLink.addOnSuccessListener(activity) { linkData -> linkHandler.invoke(linkData) }
                        .addOnFailureListener(activity) { }
                }
                if (AppPreferences.isNeedToCheckInstallReferrer(activity)) {
                    val client = InstallReferrerClient.newBuilder(activity).build()
                    // The referrer check is handed to activity.executor instead of running inside
                    // this callback.
                    activity.executor.execute { client.startConnection(com.alsatix.doctime.ui.activities.InstallReferrerListener(client, activity)) }
                }
                Log.e("Q#_FIREBASE", "[Login] FCM token: " + AppPreferences.getFCMToken(activity.applicationContext))
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val sheetBehavior = e as SideSheetBehavior<*>
        // d is the state the side sheet moves to. The command always reports itself as handled.
        sheetBehavior.setState(d)
        return true
    }

    override fun then(task: Task<Any?>): Any? {
        val provider = e as com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
        synchronized(provider) {
            // d is the provider's counter value from when this request began. If provider.d has
            // changed since then, the token changed in between, so this task's result is ignored
            // and provider.token is returned. The check runs under the provider's lock so it sees
            // the current value.
            return if (d != provider.d) {
                com.google.firebase.firestore.util.Logger.debug("FirebaseAuthCredentialsProvider", "getToken aborted due to token change")
                provider.token
            } else if (task.isSuccessful) {
                Tasks.forResult((task.result as com.google.firebase.auth.GetTokenResult).token)
            } else {
                Tasks.forException(task.exception!!)
            }
        }
    }
}
