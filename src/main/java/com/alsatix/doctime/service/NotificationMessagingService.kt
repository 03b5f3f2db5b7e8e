/*
 * Receives Firebase Cloud Messaging pushes for the patient app and turns each data payload into a
 * system notification, a local broadcast or an incoming-call screen. onMessageReceived converts
 * the data map into a JSONObject and passes it to handleNotification, which fills the class's
 * nullable fields through parseNotificationData and then dispatches first on the "type" key and
 * then on the "call_status" key. Whether AppUtils.isAppInForeground reports the app in front
 * decides the route: in the foreground most pushes become LocalBroadcastManager intents with
 * action "b", and in the background they become notifications whose tap opens PatientActivity.
 * Call pushes in the background build a custom heads-up notification, restart IncomingCallService
 * and report ringing through CallService. The parsed fields are shared mutable state on the
 * service instance, so parseNotificationData must run before any code reads them.
 */
package com.alsatix.doctime.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import api.CallService
import app.network2.AppConstants
import app.network2.AppPreferences
import app.network2.CallState
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.ui.base.ApiClient
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.AnalyticsUtil
import com.alsatix.doctime.utilities.AppUtils
import com.alsatix.doctime.utilities.DateTimeUtils
import org.json.JSONException
import org.json.JSONObject
import platform.compat.NotificationChannelHelpers
import java.io.IOException
import java.net.URL
import java.util.Locale

/**
 * Runs as the app's FirebaseMessagingService, so the platform calls onNewToken and
 * onMessageReceived on it. Everything a push carries is copied into the instance fields below
 * before intents are built from them.
 */
class NotificationMessagingService() : FirebaseMessagingService() {


    /**
     * Payload cache filled by parseNotificationData. A key absent from the current push leaves the
     * value from an earlier call on the same instance in place, so a field can hold data from a
     * previous message.
     */
    private var messageBody: String? = null
    private var messageTitle: String? = null
    private var preferredAction: String? = null
    private var patientName: String? = null
    private var doctorName: String? = null
    private var doctorProfilePhoto: String? = null
    private var doctorUserId: String? = null
    private var visitId: String? = null
    private var callId: String? = null
    private var callStartedAt: String? = null
    private var doctorProfession: String? = null
    private var patientPersonId:String? = null
    private var buttonText: String? = null
    private var buttonTextColor: String? = null
    private var buttonBgColor: String? = null
    private var actionKey: String? = null
    private var actionValue: String? = null
    private var notificationId: String? = null
    private var analyticableType: String? = null
    /**
     * Filled only for "banner" and "question" preferred actions. Both start at 0, which is what
     * gets put into an intent if no push on this instance has set them.
     */
    internal var bannerId: Int = 0
    internal var questionId: Int = 0

    companion object

    /**
     * Result handler for the ringing request sent by notifyRinging. It only logs success or
     * failure and triggers no retry or UI change.
     */
    private class RingingCallback : ApiClient.ResultCallback{
        override fun onError(message: String, error: String) {
            Log.e("Q#_PNOT_SERVICE", "ringing api from service class: FAILED!")
        }

        override fun onSuccess(message: String, data: String) {
            Log.e("Q#_PNOT_SERVICE", "ringing api from service class: SUCCESS!")
        }

    }

    @SuppressLint("LongLogTag")
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The stored token is cleared before the new one is written, so preferences never keep the
        // old value alongside the refreshed one.
        AppPreferences.clearFCMToken(applicationContext)
        AppPreferences.setFCMToken(applicationContext, token)
        Log.e("Q#_PNOT_SERVICE", "FCM TOKEN refreshed")

    }

    @SuppressLint("LongLogTag")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // FCM data arrives as a map of string keys to string values. It is serialised with the
        // shared Gson instance and re-parsed as a JSONObject so that the rest of the class can use
        // the has/getString API.
        val params = remoteMessage.data
        Log.e("Q#_PNOT_SERVICE", "onMessageReceived" + remoteMessage.data)
        val pushNotification = JSONObject(AppPreferences.gson().toJson(params))
        handleNotification(pushNotification)
    }

    /**
     * Sends a local broadcast with action "a". Only receivers registered through
     * LocalBroadcastManager in this process get it. It is called before showing the notification
     * for prescription and consultation pushes.
     */
    private fun sendDashboardRefresh() {
        val broadcastIntent = Intent("a")
        LocalBroadcastManager.getInstance(applicationContext)
            .sendBroadcast(broadcastIntent)
    }

    /**
     * Reports to the backend that the phone is ringing. It reads visitId and callId from the
     * fields, so parseNotificationData must have run for the current call push first.
     */
    private fun notifyRinging() {
        val callService = CallService.getInstance(applicationContext)
        callService.ringing(visitId, callId, RingingCallback())
    }

    /**
     * Posts a standard high-priority notification whose tap launches the given intent. Every call
     * uses notification id 0, so a new notification replaces the one already shown under that id,
     * including the incoming-call notification.
     */
    @SuppressLint("LongLogTag")
    private fun showNotification(myIntent: Intent) {
        val builder: NotificationCompat.Builder
        Log.d("NMS", "createNotification: " + actionKey)
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent that matches
        // this intent and creates a new one, so the tap always carries the extras of the latest
        // push.
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, myIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE)

        // The builder's channel argument is AppConstants.doctimeChannelName, the same value passed
        // as the first argument to createChannelWithName below and looked up by
        // getNotificationChannel in handleNotification.
        builder = NotificationCompat.Builder(applicationContext, AppConstants.doctimeChannelName)

        // IMPORTANCE_NONE is only a default. The value is used only inside the Oreo channel block,
        // and every API level that reaches that block also passes the Nougat check, so the channel
        // is always created with IMPORTANCE_HIGH.
        var notificationImportance = NotificationManager.IMPORTANCE_NONE

        // Title and body come from the fields, so they are whatever the last parse set.
        // BigTextStyle lets a long body expand instead of being cut to one line.
        builder.setSmallIcon(DrawableIds.ic_logo)
            .setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources, DrawableIds.doctime_logo))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        val notification = builder.build()
        // DEFAULT_VIBRATE is OR'd into the built notification's defaults again, on top of the
        // setDefaults call on the builder.
        notification.defaults = notification.defaults or Notification.DEFAULT_VIBRATE

        // Example: on API 25 importance becomes HIGH, but the channel block below needs API 26, so
        // the value goes unused there and PRIORITY_HIGH on the builder governs instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationImportance = NotificationManager.IMPORTANCE_HIGH
        }

        val notificationManager = NotificationManagerCompat.from(applicationContext)


        // from Android Oreo on, a channel is required
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelHelpers.placeholder()
            // Creating a channel whose id already exists does not replace the user's settings for
            // it, so repeated calls on each push are harmless for an existing channel.
            val channel =
                NotificationChannelHelpers.createChannelWithName(AppConstants.doctimeChannelName, AppConstants.doctimeChannelId, notificationImportance)
            NotificationChannelHelpers.enableChannelVibration(channel)
            NotificationChannelHelpers.setChannelLockscreenVisibility(channel)
            // Android reads this pattern as alternating off and on durations in milliseconds,
            // starting with a 100 ms pause. The nine entries add up to 2800 ms.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationManager.createNotificationChannel(channel)

        }

        // notify on system
        notificationManager.notify(0, notification)




    }

    /**
     * Copies known payload keys into the fields, overwriting only keys that are present. The whole
     * body sits in one try, so a JSONException stops parsing at that key and every key checked
     * after it keeps its old value.
     */
    private fun parseNotificationData(json: JSONObject) {

        try {

            // has() guards each read, so a missing key never throws here. Only a present key
            // holding a value of the wrong type can throw.
            if (json.has("title"))
                messageTitle = json.getString("title")
            if (json.has("body"))
                messageBody = json.getString("body")
            if (json.has("notification_id"))
                notificationId = json.getString("notification_id")
            if (json.has("analyticable_type"))
                analyticableType = json.getString("analyticable_type")

            // An unknown preferred_action value, or "none", matches no branch, so the
            // action-specific fields are left untouched.
            if (json.has("preferred_action")) {
                preferredAction = json.getString("preferred_action")
                 when(json.getString("preferred_action")) {
                    "none" -> {
                    }
                    "question" -> {
                        // Data values arrive as strings, and JSONObject.getInt converts a numeric
                        // string: "42" gives 42. A non-numeric value or a missing question_id
                        // throws, which skips all the person and call keys parsed further down.
                        questionId = json.getInt("question_id")
                    }
                    "banner" -> {
                        bannerId = json.getInt("banner_id")
                    }
                     "button-action" -> {
                         // The "button" value is itself JSON text inside a string field, so it is
                         // parsed into its own JSONObject. Any of its five keys being absent
                         // throws and ends the parse.
                         val jButton = JSONObject(json.getString("button"))
                         buttonText = jButton.getString("text")
                         // Colours are lowercased with the default locale, so "#FFAA00" becomes
                         // "#ffaa00" before being forwarded in intents.
                         buttonTextColor = jButton.getString("text_color").lowercase(Locale.getDefault())
                         buttonBgColor = jButton.getString("bg_color").lowercase(Locale.getDefault())
                         actionKey = jButton.getString("action_key")
                         actionValue = jButton.getString("action_value")
                     }
                }
            }
            // These person and call keys are read after the preferred_action block, so they are
            // only filled if that block did not throw.
            if (json.has("patient_name"))
                patientName = json.getString("patient_name")
            if (json.has("doctor_name"))
                doctorName = json.getString("doctor_name")
            if (json.has("doctor_profile_photo"))
                doctorProfilePhoto = json.getString("doctor_profile_photo")
            if (json.has("doctor_user_id"))
                doctorUserId = json.getString("doctor_user_id")
            if (json.has("visit_id"))
                visitId = json.getString("visit_id")
            if (json.has("call_id"))
                callId = json.getString("call_id")
            if (json.has("call_started_at"))
                callStartedAt = json.getString("call_started_at")
            if (json.has("doctor_profession"))
                doctorProfession = json.getString("doctor_profession")
            if (json.has("patient_person_id"))
                patientPersonId = json.getString("patient_person_id")

        }
        catch (e: JSONException) {
            // The exception is only printed. handleNotification goes on with whatever fields were
            // filled before the failure.
            e.printStackTrace()
        }


    }

    /**
     * Central dispatcher. Pushes with "type" are parsed, logged to analytics and routed through a
     * chain of type checks, and many background branches return after showing a notification.
     * Anything that does not return, including pushes without "type", then reaches the
     * "call_status" handling at the end.
     */
    private fun handleNotification(json: JSONObject) {




        val user: ModelUser?
        var intent: Intent
        try {
            Log.e("Q#_PNOT_SERVICE", "from service class -> $json")
            // A push without "type" skips parsing and analytics and goes straight to the
            // call_status section.
            if (json.has("type")) {
                // The user may be null, for example before login. In that case the analytics
                // bundle simply omits the user keys.
                user = AppPreferences.getUser(baseContext)
                intent = Intent(applicationContext, PatientActivity::class.java)
                // NEW_TASK is needed to start an activity from a service context, and CLEAR_TOP
                // brings an existing PatientActivity to the front instead of stacking another one.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Parsing here, before any type branch, is what makes the fields current for every
                // typed push.
                parseNotificationData(json)
                try {
                    // The analytics event is best-effort. A missing key in the getString calls
                    // below throws, and the catch sends a separate event carrying only the
                    // exception message, so the normal event is not sent for that push.
                    val bundle = Bundle()
                    if(user!=null) {
                        bundle.putString("userid", user.userId.toString() + "")
                        bundle.putString("email", user.email)
                        bundle.putString("role", user.userRole)
                    }
                    bundle.putString("title", messageTitle)
                    bundle.putString("type",  json.getString("type"))
                    // getString throws if the key is absent. A push without preferred_action,
                    // notification_id or analyticable_type therefore goes through the error event
                    // path.
                    bundle.putString("preferred_action",  json.getString("preferred_action"))
                    bundle.putString("notification_id",  json.getString("notification_id"))
                    bundle.putString("analyticable_type",  json.getString("analyticable_type"))
                    AnalyticsUtil.setCustomEvent(applicationContext, "fcm_received",bundle)
                } catch (e: Exception) {
                    // Catching Exception here keeps an analytics failure from reaching the outer
                    // JSONException handler, so routing still continues.
                    val errorBundle = Bundle()
                    errorBundle.putString("title", e.localizedMessage)
                    AnalyticsUtil.setCustomEvent(applicationContext, "fcm_received",errorBundle)
                }

                // Each type check below compares against a distinct literal, so at most one of
                // these blocks matches a given push.
                if(json.getString("type")=="patient_call_received"){
                    // IncomingCallService is stopped in both the foreground and background cases
                    // of this branch before anything else happens.
                    stopService(Intent(applicationContext, IncomingCallService::class.java))
                    // In the background the ringing notification posted under id 0 is removed and
                    // handling ends. In the foreground the method broadcasts and then falls
                    // through to the call_status section.
                    if(!AppUtils.isAppInForeground(applicationContext))
                    {

                        val notificationManager = NotificationManagerCompat.from(applicationContext)
                        // NotificationManagerCompat returns null for channels below Oreo, so on
                        // those devices cancel(0) is skipped and the notification stays.
                        val channel = notificationManager.getNotificationChannel(AppConstants.doctimeChannelName)
                        if(channel!=null)
                            notificationManager.cancel(0)
                        return



                    }
                    else
                    {

                        // The broadcast carries no extras, so the foreground receiver can only
                        // tell this event apart by its action "b".
                        val broadcastIntent = Intent("b")
                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(broadcastIntent)


                    }



                }


                // Only the foreground case does anything. In the background this type posts no
                // notification and falls through to the call_status section.
                if(json.getString("type") =="doctor_canceled_call"){


                    Log.d("NotificationManager", "doctor_canceled_call: ")
                    // The foreground check is evaluated again for each branch instead of being
                    // cached, so each decision uses the state at that moment.
                    if (AppUtils.isAppInForeground(applicationContext)) {
                        val broadcastIntent = Intent("b")
                        broadcastIntent.putExtra("type", json.getString("type"))
                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(broadcastIntent)
                    }



                }

                // Background route: the tap opens PatientActivity with doctor and visit extras,
                // "pc" set to 1 and initial screen "V". Foreground route: a "b" broadcast carries
                // the same data plus title, body, name and photo.
                if (json.getString("type") == "prescription_uploaded") {

                    // Extras go into the intent before showNotification, because the PendingIntent
                    // created there captures the intent's state at that point.
                    if (!AppUtils.isAppInForeground(applicationContext)) {
                        intent.putExtra("did", doctorUserId)
                        intent.putExtra("vid", visitId)
                        intent.putExtra("pc", 1)
                        intent.putExtra("doctor_profession", doctorProfession)
                        intent.putExtra("dashboard_activity_initial_screen", "V")
                        // The dashboard refresh broadcast is sent before the notification, so
                        // in-process receivers update even if the user never taps.
                        sendDashboardRefresh()
                        showNotification(intent)
                        return
                    } else {
                        val broadcastIntent = Intent("b")
                        broadcastIntent.putExtra("type", json.getString("type"))
                        broadcastIntent.putExtra("doctor_user_id", doctorUserId)
                        broadcastIntent.putExtra("visit_id", visitId)
                        broadcastIntent.putExtra("title", messageTitle)
                        broadcastIntent.putExtra("body", messageBody)
                        broadcastIntent.putExtra("doctor_profession", doctorProfession)
                        broadcastIntent.putExtra("doctor_name", doctorName)
                        broadcastIntent.putExtra("doctor_profile_photo", doctorProfilePhoto)

                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(broadcastIntent)
                    }

                }

                // Same pattern as prescription_uploaded, but the tap only selects initial screen
                // "N" and carries no doctor or visit extras.
                if (json.getString("type") == "consultation_finished") {
                    if (!AppUtils.isAppInForeground(applicationContext)) {
                        intent.putExtra("dashboard_activity_initial_screen", "N")
                        sendDashboardRefresh()
                        showNotification(intent)
                        return
                    } else {
                        val broadcastIntent = Intent("b")
                        broadcastIntent.putExtra("type", json.getString("type"))
                        broadcastIntent.putExtra("doctor_user_id", doctorUserId)
                        broadcastIntent.putExtra("visit_id", visitId)
                        broadcastIntent.putExtra("title", messageTitle)
                        broadcastIntent.putExtra("body", messageBody)
                        broadcastIntent.putExtra("doctor_profession", doctorProfession)

                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(broadcastIntent)
                    }
                }

                // No dashboard refresh is sent for this type. The tap passes "did", the profession
                // and initial screen "T".
                if (json.getString("type") == "doctor_online")
                {

                    if (!AppUtils.isAppInForeground(applicationContext))
                    {
                        intent.putExtra("did", doctorUserId)
                        intent.putExtra("doctor_profession", doctorProfession)
                        intent.putExtra("dashboard_activity_initial_screen", "T")
                        showNotification(intent)
                        return
                    }
                    else
                    {
                        val broadcastIntent = Intent("b")
                        broadcastIntent.putExtra("type", json.getString("type"))
                        broadcastIntent.putExtra("doctor_user_id", doctorUserId)
                        broadcastIntent.putExtra("doctor_profession", doctorProfession)
                        broadcastIntent.putExtra("body", messageBody)

                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(broadcastIntent)
                    }
                }


                // Background taps open initial screen "O" with no other extras. The foreground
                // broadcast carries title, body and profession.
                if (json.getString("type") == "missed_visit") {



                    if (!AppUtils.isAppInForeground(applicationContext))
                    {
                        intent.putExtra("dashboard_activity_initial_screen", "O")
                        showNotification(intent)
                        return
                    }
                    else{
                        val broadcastIntent = Intent("b")
                        broadcastIntent.putExtra("type", json.getString("type"))
                        broadcastIntent.putExtra("title", messageTitle)
                        broadcastIntent.putExtra("body", messageBody)
                        broadcastIntent.putExtra("doctor_profession", doctorProfession)

                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(broadcastIntent)
                    }



                }


                // The visit id travels under the key "fvid" on both routes, not "vid" as in the
                // other types.
                if (json.getString("type") == "follow_up") {


                    if (!AppUtils.isAppInForeground(applicationContext))
                    {
                        intent.putExtra("fvid", visitId)
                        intent.putExtra("doctor_profession", doctorProfession)
                        intent.putExtra("dashboard_activity_initial_screen", "BC")
                        showNotification(intent)
                        return

                    }
                    else{
                        val broadcastIntent = Intent("b")
                        broadcastIntent.putExtra("type",  json.getString("type"))
                        broadcastIntent.putExtra("fvid",  visitId)
                        broadcastIntent.putExtra("body",  messageBody)
                        broadcastIntent.putExtra("doctor_profession", doctorProfession)

                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(broadcastIntent)
                    }



                }
                // These three types share one shape and differ only in initial screen ("FDP" or
                // "V") and, for review_enabled, the added "vid" extra.
                when (json.getString("type")) {
                    "referral_reward" -> {

                        if (!AppUtils.isAppInForeground(applicationContext)) {
                            intent.putExtra("type", json.getString("type"))
                            intent.putExtra("title", messageTitle)
                            intent.putExtra("body", messageBody)
                            intent.putExtra("dashboard_activity_initial_screen", "FDP")
                            showNotification(intent)
                            return

                        } else {
                            val broadcastIntent = Intent("b")
                            broadcastIntent.putExtra("type", json.getString("type"))
                            broadcastIntent.putExtra("title", messageTitle)
                            broadcastIntent.putExtra("body", messageBody)

                            LocalBroadcastManager.getInstance(applicationContext)
                                .sendBroadcast(broadcastIntent)
                        }
                    }

                    "promote_referrals" -> {
                        if (!AppUtils.isAppInForeground(applicationContext)) {
                            intent.putExtra("type", json.getString("type"))
                            intent.putExtra("title", messageTitle)
                            intent.putExtra("body", messageBody)
                            intent.putExtra("dashboard_activity_initial_screen", "FDP")
                            showNotification(intent)
                            return

                        } else {
                            val broadcastIntent = Intent("b")
                            broadcastIntent.putExtra("type", json.getString("type"))
                            broadcastIntent.putExtra("title", messageTitle)
                            broadcastIntent.putExtra("body", messageBody)

                            LocalBroadcastManager.getInstance(applicationContext)
                                .sendBroadcast(broadcastIntent)
                        }
                    }

                    "review_enabled" -> {
                        if (!AppUtils.isAppInForeground(applicationContext)) {
                            intent.putExtra("type", json.getString("type"))
                            intent.putExtra("title", messageTitle)
                            intent.putExtra("body", messageBody)
                            intent.putExtra("vid", visitId)
                            intent.putExtra("dashboard_activity_initial_screen", "V")
                            showNotification(intent)
                            return

                        } else {
                            val broadcastIntent = Intent("b")
                            broadcastIntent.putExtra("type", json.getString("type"))
                            broadcastIntent.putExtra("title", messageTitle)
                            broadcastIntent.putExtra("body", messageBody)
                            broadcastIntent.putExtra("vid", visitId)


                            LocalBroadcastManager.getInstance(applicationContext)
                                .sendBroadcast(broadcastIntent)
                        }
                    }
                }


                // Like consultation_finished in the background, but the foreground broadcast
                // carries only type and body.
                if (json.getString("type") == "prescription_pending") {

                    if (!AppUtils.isAppInForeground(applicationContext)) {
                        intent.putExtra("dashboard_activity_initial_screen", "N")
                        sendDashboardRefresh()
                        showNotification(intent)
                        return
                    } else {
                        val broadcastIntent = Intent("b")
                        broadcastIntent.putExtra("type", json.getString("type"))
                        broadcastIntent.putExtra("body", messageBody)

                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(broadcastIntent)
                    }

                }


                // The patient name is sent only in the foreground broadcast. The background tap
                // opens initial screen "X" without it.
                if (json.getString("type") == "patient_enqueued") {

                    if (!AppUtils.isAppInForeground(applicationContext)) {
                        intent.putExtra("dashboard_activity_initial_screen", "X")
                        showNotification(intent)
                        return
                    } else {
                        val broadcastIntent = Intent("b")
                        broadcastIntent.putExtra("type", json.getString("type"))
                        broadcastIntent.putExtra("patient_name", patientName)

                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(broadcastIntent)
                    }

                }

                // The only type that forwards preferred_action payloads. Both routes add question,
                // banner or button extras according to the parsed preferredAction.
                if (json.getString("type") == "admin_notification") {
                    if (!AppUtils.isAppInForeground(applicationContext)) {
                        intent.putExtra("title", messageTitle)
                        intent.putExtra("body", messageBody)
                        // takeIf turns an empty string into null, so an empty preferred_action is
                        // sent as a null extra rather than "".
                        intent.putExtra("preferred_action",  preferredAction?.takeIf { it.isNotEmpty() })
                        intent.putExtra("notification_id", notificationId)
                        intent.putExtra("analyticable_type", analyticableType)

                        // actionKey is only set when a "button-action" push was parsed, so
                        // auto-redirect also requires this push to be a button-action.
                        if(json.optString("preferred_action") == "button-action" && actionKey == "outside-redirection")
                            intent.putExtra("should_auto_redirect", true)
                        Log.d("Hello World", actionKey.toString())

                        // The when has no branch for "none" or unknown values, so those add no
                        // action-specific extras.
                        if (!preferredAction.isNullOrEmpty()) {
                            when (preferredAction) {
                                "question" -> {
                                    intent.putExtra("question_id", questionId)
                                }
                                "banner" -> {
                                    intent.putExtra("ban_id", bannerId)
                                }
                                "button-action" -> {
                                    intent.putExtra("btn_txt", buttonText)
                                    intent.putExtra("btn_txt_col", buttonTextColor)
                                    intent.putExtra("btn_bg_col", buttonBgColor)
                                    intent.putExtra("btn_ac_key", actionKey)
                                    intent.putExtra("btn_ac_val", actionValue)
                                }
                            }
                        }



                        showNotification(intent)
                        return
                    } else {
                        // The foreground broadcast mirrors the background extras but never sets
                        // should_auto_redirect, which only the background route adds.
                        val broadcastIntent = Intent("b")
                        broadcastIntent.putExtra("type", json.getString("type"))
                        broadcastIntent.putExtra("title", messageTitle)
                        broadcastIntent.putExtra("body", messageBody)
                        broadcastIntent.putExtra("preferred_action",  preferredAction?.takeIf { it.isNotEmpty() })
                        broadcastIntent.putExtra("notification_id", notificationId)
                        broadcastIntent.putExtra("analyticable_type", analyticableType)

                        if (!preferredAction.isNullOrEmpty()) {
                            when (preferredAction) {
                                "question" -> {
                                    broadcastIntent.putExtra("question_id", questionId)
                                }
                                "banner" -> {
                                    broadcastIntent.putExtra("ban_id", bannerId)
                                }
                                "button-action" -> {
                                    broadcastIntent.putExtra("btn_txt", buttonText)
                                    broadcastIntent.putExtra("btn_txt_col", buttonTextColor)
                                    broadcastIntent.putExtra("btn_bg_col", buttonBgColor)
                                    broadcastIntent.putExtra("btn_ac_key", actionKey)
                                    broadcastIntent.putExtra("btn_ac_val", actionValue)
                                }
                            }
                        }

                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(broadcastIntent)
                    }


                }

            }
            // Reached by every push that has not returned above, whether or not it has "type". The
            // foreground state is checked again here.
            if (AppUtils.isAppInForeground(applicationContext)) {
                if (json.has("call_status")) {

                    // A dropped or missed call first checks the two CallState flags set by the
                    // background ringing path further down, in that order, and each flag is
                    // cleared before the service is stopped.
                    if (json.getString("call_status") == "dropped" || json.getString("call_status") == "missed") {
                        Log.e("Q#_PNOT_SERVICE", "is in dropped state")

                        // isbg was set to true when the ringing screen was raised while the phone
                        // was locked. In that case the service is stopped and the process ends via
                        // System.exit.
                        if(CallState.getInstance().isbg){
                            CallState.getInstance().isbg = false
                            stopService(Intent(applicationContext, IncomingCallService::class.java))
                            System.exit(0)
                            return
                        }
                        // isForbg records that ringing started while the app was in the
                        // background. Handling is the same as for isbg, and it is only reached if
                        // isbg was false.
                        if(CallState.getInstance().isForbg){
                            CallState.getInstance().isForbg = false
                            stopService(Intent(applicationContext, IncomingCallService::class.java))
                            System.exit(0)
                            return
                        }

                        // With neither flag set, the in-app screen learns of the dropped or missed
                        // call through a "b" broadcast carrying only the status.
                        val broadcastIntent = Intent("b")
                        broadcastIntent.putExtra("call_status", json.getString("call_status"))
                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(broadcastIntent)
                    }
                    // The fields are parsed here because the parse at the start of
                    // handleNotification only runs when the push carries "type".
                    if (json.getString("call_status") == "initiated") {
                        parseNotificationData(json)

                        val broadcastIntent = Intent("b")
                        broadcastIntent.putExtra("call_status", json.getString("call_status"))
                        broadcastIntent.putExtra("call_started_at", callStartedAt)
                        broadcastIntent.putExtra("doctor_user_id",doctorUserId)
                        broadcastIntent.putExtra("doctor_name",doctorName)
                        broadcastIntent.putExtra("doctor_profile_photo",doctorProfilePhoto)
                        broadcastIntent.putExtra("visit_id",visitId)
                        broadcastIntent.putExtra("call_id", callId)
                        broadcastIntent.putExtra("doctor_profession",doctorProfession)
                        broadcastIntent.putExtra("patient_person_id",patientPersonId)
                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(broadcastIntent)
                    }

                }
            } else {

                // In the background any call_status other than dropped or missed, for example
                // "initiated", goes on to the ringing path below.
                if (json.has("call_status")) {
                    Log.d("MyNot", "showNotification: " + json.getString("call_status"))
                    // Dropped or missed in the background stops the call service and clears all of
                    // this app's notifications, not only id 0.
                    if (json.getString("call_status") == "dropped" || json.getString("call_status") == "missed") {

                        stopService(Intent(applicationContext, IncomingCallService::class.java))
                        val notificationManager =  NotificationManagerCompat.from(applicationContext)
                        notificationManager.cancelAll()
                        return

                    }



                    // call_started_at is converted to local time with the pattern yyyy-MM-dd
                    // HH:mm:ss and checked by DateTimeUtils. If it reports the time as passed, no
                    // ringing UI is shown. A missing call_started_at throws and lands in the outer
                    // catch.
                    val timeSurpassedCurrentTime = DateTimeUtils.isCurrentPassedCustomTime(DateTimeUtils.convertToLocalTime(json.getString("call_started_at"), "yyyy-MM-dd HH:mm:ss"), 1)
                    if (timeSurpassedCurrentTime) {
                        Log.e("Q#_PNOT_SERVICE", "call_started_at time surpassed current time")
                        return
                    } else {
                        Log.e("Q#_PNOT_SERVICE", "call_started_at time did not surpass current time")

                        // parseNotificationData runs inside also before the extras, because
                        // putExtra copies the field values at that moment and a typeless push has
                        // not been parsed yet.
                        intent = Intent(applicationContext, PatientActivity::class.java).also {
                            parseNotificationData(json)
                            it.putExtra("did", doctorUserId)
                            it.putExtra("dn", doctorName)
                            it.putExtra("dp", doctorProfilePhoto)
                            it.putExtra("vid", visitId)
                            it.putExtra("cid", callId)
                            it.putExtra("call", 1)
                            it.putExtra("patient_person_id", patientPersonId)


                            // The lock state picks how PatientActivity is told to start. The
                            // CallState flags written here are read later by the dropped or missed
                            // handling in the foreground branch.
                            if (!AppUtils.isPhoneLocked(applicationContext)) {

                                CallState.getInstance().isbg = false
                                Log.e("Q#_PNOT_SERVICE", "Screen is not locked")
                                // equals with ignoreCase true matches "HUAWEI" or "huawei", so
                                // devices from that maker never get the "bg" extra.
                                if(!Build.MANUFACTURER.equals("HUAWEI", true))
                                it.putExtra("bg", 1)

                            } else {
                                CallState.getInstance().isbg = true
                                Log.e("Q#_PNOT_SERVICE", "Screen is locked")
                            }

                            // This branch only runs after isAppInForeground returned false, so the
                            // flag is true unless the foreground state changed between the two
                            // checks.
                            CallState.getInstance().isForbg = !AppUtils.isAppInForeground(applicationContext)
                        }


                        // Remote View
                        val remoteViews = RemoteViews(packageName, LayoutIds.layout_incoming_call_notification)
                        // declaring remote view data
                        remoteViews.setTextViewText(ViewIds.txt_doctor_name, doctorName)

                        // The doctor photo is downloaded synchronously inside onMessageReceived
                        // before the notification is posted. A malformed URL or a failed read
                        // raises an IOException that is caught, and the heads-up view then has no
                        // image.
                        try {
                            val url = URL(doctorProfilePhoto)
                            // Each limit is 5000 ms, so a slow host can delay posting the
                            // notification by up to about 10 s (connect plus read).
                            val connection = url.openConnection().apply { connectTimeout = 5000; readTimeout = 5000 }
                            val bmp = connection.getInputStream().use { BitmapFactory.decodeStream(it) }
                            remoteViews.setImageViewBitmap(ViewIds.img_doctor, bmp)

                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        // This intent targets the same PatientActivity component with request code
                        // 0, like showNotification, so it resolves to the same PendingIntent
                        // record. FLAG_UPDATE_CURRENT replaces that record's extras with the call
                        // extras set above.
                        val acceptCallIntent = PendingIntent.getActivity(
                            applicationContext,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        )
                        remoteViews.setOnClickPendingIntent(ViewIds.txt_answer, acceptCallIntent)

                        // The decline intent is used both for the Decline button and as the delete
                        // intent, so swiping the notification away sends the same broadcast to
                        // CallCancelReceiver.
                        val declineCallIntent = Intent(applicationContext, CallCancelReceiver::class.java)


                        // The broadcast is sent directly to CallCancelReceiver by explicit
                        // component.
                        val pendingDeclineCallIntent = PendingIntent.getBroadcast(
                            applicationContext,
                            0,
                            declineCallIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        )
                        remoteViews.setOnClickPendingIntent(ViewIds.txt_decline, pendingDeclineCallIntent)

                        // PRIORITY_MAX, CATEGORY_CALL and a full-screen intent give the heads-up
                        // or full-screen call presentation. setTimeoutAfter removes the
                        // notification after 40 s, and setAutoCancel(false) keeps it up when the
                        // Answer action is tapped.
                        val builder: NotificationCompat.Builder = NotificationCompat.Builder(applicationContext, AppConstants.doctimeChannelName)
                            .setSmallIcon(DrawableIds.ic_logo)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setCategory(Notification.CATEGORY_CALL)
                            .setDefaults(Notification.DEFAULT_VIBRATE)
                            .setContentTitle(messageTitle)
                            .setContentText(messageBody)
                            .setCustomHeadsUpContentView(remoteViews)
                            .setDeleteIntent(pendingDeclineCallIntent)
                            .setFullScreenIntent(acceptCallIntent, true)
                            .setTimeoutAfter(40000L)
                            .setVibrate(longArrayOf(100, 250))
                            .setAutoCancel(false)


                        // Below API 26 the importance logic is the same as in showNotification.
                        // From API 26 the channel created below with HIGH importance governs.
                        val notification = builder.build()
                        notification.defaults = notification.defaults or Notification.DEFAULT_VIBRATE
                        var notificationImportance = NotificationManager.IMPORTANCE_NONE


                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            notificationImportance = NotificationManager.IMPORTANCE_HIGH
                        }

                        val notificationManager = NotificationManagerCompat.from(applicationContext)


                        // from Android Oreo on, a channel is required
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannelHelpers.placeholder()
                            // Channel setup repeats showNotification so the call notification has
                            // a HIGH-importance channel even if no standard notification was ever
                            // shown. It is then posted under id 0, replacing any standard
                            // notification.
                            val channel =
                                NotificationChannelHelpers.createChannelWithName(AppConstants.doctimeChannelName, AppConstants.doctimeChannelId, notificationImportance)
                            NotificationChannelHelpers.enableChannelVibration(channel)
                            NotificationChannelHelpers.setChannelLockscreenVisibility(channel)
                            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                            notificationManager.createNotificationChannel(channel)

                        }

                        // notify on system
                        notificationManager.notify(0, notification)

                        // Stopping before starting restarts IncomingCallService for each new call.
                        // Any exception from stopService is ignored so the start still runs. The
                        // ringing report then goes out after the service has been started.
                        try {
                            stopService(Intent(applicationContext, IncomingCallService::class.java))

                        } catch (ex: Exception) {

                        }

                        startService(Intent(applicationContext, IncomingCallService::class.java))

                        // call ringing api
                        notifyRinging()
                    }
                }
            }


        } catch (e: JSONException) {
            // Any JSONException thrown while dispatching ends handling here. Broadcasts or
            // notifications already sent by then stay in effect.
            e.printStackTrace()
        }
    }


}
