package com.alsatix.doctime.ui.activities;

/** The "press back again" window has passed: the next back press asks again. */
public final class ExitPromptResetRunnable implements Runnable {
    public final DashboardActivity activity;

    public ExitPromptResetRunnable(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPromptShown = false;
    }
}
