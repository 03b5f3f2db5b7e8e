/*
 * Stops the incoming-call service and, when the app's notification channel exists, cancels
 * notification id 0 whenever any broadcast reaches this receiver.
 */
package com.alsatix.doctime.service;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import app.network2.AppConstants;

public class CallCancelReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.stopService(new Intent(context, IncomingCallService.class));
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        NotificationChannel mChannel = notificationManager.getNotificationChannel(AppConstants.doctimeChannelName);
        // NotificationManagerCompat reports no channel below Android 8.0, so there the
        // notification is left in place.
        if (null != mChannel) {
            notificationManager.cancel(0);
        }
    }
}
