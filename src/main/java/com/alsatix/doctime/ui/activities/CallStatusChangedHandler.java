/*
 * Listens on a presence channel for call status events. Each event's data is read as JSON; when
 * its status is completed, missed, declined or cancelled, an EndCallEvent is posted on the default
 * EventBus from the activity's UI thread. Other statuses do nothing, and data that is not JSON
 * only prints a stack trace. The subscription, member and authentication callbacks are empty.
 */
package com.alsatix.doctime.ui.activities;

import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.User;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;

import events.EndCallEvent;

/**
 * The call's status changed on the doctor's queue channel (App\Events\CallStatusChanged): a call the other side ended,
 * missed or declined ends the open call screen.
 */
public final class CallStatusChangedHandler implements PresenceChannelEventListener {
    public final DashboardActivity activity;

    public CallStatusChangedHandler(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(PusherEvent event) {
        try {
            // optString never returns null, so the equals chain cannot throw when status is
            // missing.
            String status = new JSONObject(event.getData()).optString("status");
            if (status.equals("completed") || status.equals("missed") || status.equals("declined") || status.equals("cancelled")) {
                activity.runOnUiThread(() -> EventBus.getDefault().post(new EndCallEvent()));
            }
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
