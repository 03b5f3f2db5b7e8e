/*
 * Marks a new chat message on the call screen. For each event on its channel it looks up the
 * fragment tagged "AB" on the activity's UI thread and shows its chat badge, without reading the
 * event's data. The other presence callbacks do nothing.
 */
package com.alsatix.doctime.ui.activities;

import android.view.View;

import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.User;

import com.alsatix.doctime.ui.fragments.patient.VideoCallFragment;

import java.util.Set;

/** A chat message came during the call (App\Events\MessageSent on the chat channel): the call screen's chat badge shows. */
public final class MessageSentHandler implements PresenceChannelEventListener {
    public final DashboardActivity activity;

    public MessageSentHandler(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(PusherEvent event) {
        activity.runOnUiThread(() -> {
            // The lookup runs inside the UI-thread task, so it sees the fragment as it is when the
            // badge would change. The badge is set only when that fragment exists and is visible;
            // otherwise the message leaves no mark.
            VideoCallFragment call = (VideoCallFragment) activity.getSupportFragmentManager().findFragmentByTag("AB");
            if (call != null && call.isVisible()) {
                call.imgChatBadge.setVisibility(View.VISIBLE);
            }
        });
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
