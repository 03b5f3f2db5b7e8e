/*
 * Runs once the dashboard has started. When the opening intent carried a call with a doctor id,
 * and no receive-call screen is up yet, it marks one as shown in the shared session and swaps in
 * that screen with the call's details.
 */
package com.alsatix.doctime.ui.activities;

import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.ui.fragments.patient.ReceiveCallFragment;

/** After the dashboard's start: a call that the opening intent carried ("call") rings on the receive-call screen. */
public final class PostInitRunnable implements Runnable {
    public final DashboardActivity activity;

    public PostInitRunnable(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.hasCallExtra && activity.doctorId != null && !AppSession.getInstance().isReceiveCallDisplayed) {
            // The flag is set before the fragment is replaced, so a second run sees it and does
            // not stack another receive-call screen.
            AppSession.getInstance().isReceiveCallDisplayed = true;
            // Integer.parseInt throws NumberFormatException if doctorId is not a decimal integer.
            activity.replaceFragment(ReceiveCallFragment.newInstance(Integer.parseInt(activity.doctorId), activity.doctorName,
                    activity.doctorPhoto, activity.visitIdText, activity.callId, activity.fromBackground), "AX");
        }
    }
}
