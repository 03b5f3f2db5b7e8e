/*
 * Listens on a presence channel, parses each event's data as a JSON object and hands it to the
 * dashboard activity on the UI thread. The presence callbacks for subscription, users and
 * authentication do nothing.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.User;

import com.alsatix.doctime.ui.activities.DashboardActivity;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** A patient joined the doctor's queue (App\Events\PatientJointQueue): the dashboard alerts the doctor and the queue is fetched again. */
public final class PatientJointQueueListener implements PresenceChannelEventListener {
    public final DashboardActivity activity;
    public final boolean forDoctor;

    public PatientJointQueueListener(DashboardActivity activity, boolean forDoctor) {
        this.activity = activity;
        this.forDoctor = forDoctor;
    }

    @Override
    public void onEvent(PusherEvent event) {
        try {
            JSONObject data = new JSONObject(event.getData());
            // Pusher delivers events on its own thread, so the activity's alert is posted with
            // runOnUiThread. The lambda captures the already parsed object.
            activity.runOnUiThread(() -> activity.handleNewPatientAlert(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubscriptionSucceeded(String channelName) {
    }

    @Override
    public void onUsersInformationReceived(String channelName, Set<User> users) {
    }

    @Override
    public void userSubscribed(String channelName, User user) {
    }

    @Override
    public void userUnsubscribed(String channelName, User user) {
    }

    @Override
    public void onAuthenticationFailure(String message, Exception e) {
    }
}
