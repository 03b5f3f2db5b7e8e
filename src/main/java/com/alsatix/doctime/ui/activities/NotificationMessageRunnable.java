package com.alsatix.doctime.ui.activities;

import android.content.Intent;

/** A push opened the dashboard with a title and a text: they show in a dialog. */
public final class NotificationMessageRunnable implements Runnable {
    public final DashboardActivity activity;
    public final Intent data;

    public NotificationMessageRunnable(DashboardActivity activity, Intent data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        activity.showAlertDialog(data.getStringExtra("tit"), data.getStringExtra("bod"));
    }
}
