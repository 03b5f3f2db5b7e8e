package com.alsatix.doctime.ui.activities;

import com.google.firebase.messaging.RemoteMessage;
import com.pusher.pushnotifications.PushNotificationReceivedListener;

import org.json.JSONObject;

/** A push that arrives while the dashboard is shown goes to its notification handler, as one that opened it would. */
public final class PushMessageListener implements PushNotificationReceivedListener {
    public final DashboardActivity activity;

    public PushMessageListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        activity.handleNotificationPayload(new JSONObject(remoteMessage.getData()), false);
    }
}
