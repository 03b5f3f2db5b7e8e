/*
 * Turns each event on its presence channel into an incoming call. The event data is parsed on the
 * listener's thread, and the parsed object is handed to handleIncomingCall on the activity's UI
 * thread. Data that is not JSON only prints a stack trace; the membership and authentication
 * callbacks do nothing.
 */
package com.alsatix.doctime.ui.activities;

import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.User;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** The doctor calls the waiting patient (App\Events\DoctorCalled on the doctor's queue channel): the call rings. */
public final class DoctorCalledListener implements PresenceChannelEventListener {
    public final DashboardActivity activity;

    public DoctorCalledListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(PusherEvent event) {
        try {
            // Parsing before switching threads means bad data is dropped here, and
            // handleIncomingCall is called only with a parsed object.
            JSONObject data = new JSONObject(event.getData());
            activity.runOnUiThread(() -> activity.handleIncomingCall(data));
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
