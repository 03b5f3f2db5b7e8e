/*
 * Timer task that checks the static invitation summary held on LoginActivity's companion and, once
 * it is set, cancels its timer and redirects the login activity with that summary; it runs on the
 * timer's thread.
 */
package com.alsatix.doctime.ui.activities;

import java.util.Timer;
import java.util.TimerTask;

public final class InvitationPollTask extends TimerTask {
    public final Timer timer;
    public final LoginActivity activity;

    public InvitationPollTask(Timer timer, LoginActivity activity) {
        super();
        this.timer = timer;
        this.activity = activity;
    }

    @Override
    public void run() {
        LoginActivity.Companion companion = LoginActivity.Companion;
        if (companion.getInvitationSummary() != null) {
            timer.cancel();
            activity.redirectToFragment(companion.getInvitationSummary());
        }
    }
}
