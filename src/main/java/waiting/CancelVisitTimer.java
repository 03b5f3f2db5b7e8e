/*
 * Counts down the time until a visit may be cancelled. Each tick stores the remaining milliseconds
 * on the fragment. On finish, it marks the window expired, shows the cancel area and saves the
 * finished state to preferences.
 */
package waiting;

import android.os.CountDownTimer;
import android.view.View;


import app.model.TimeSlotOptions;

import app.network2.AppPreferences;

/**
 * Countdown timer for visit cancellation feature.
 */
public final class CancelVisitTimer extends CountDownTimer {

    public final WaitingFragment fragment;

    public CancelVisitTimer(WaitingFragment fragment, long durationMillis) {
        // Ticks once per second, so visitCancelMillis stays accurate to about a second.
        super(durationMillis, 1000L);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.visitCancelMillis = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        fragment.isVisitCancelExpired = true;
        fragment.isVisitCancelTimerRunning = false;
        fragment.getBinding().clCancelRoot.setVisibility(View.VISIBLE);
        TimeSlotOptions timeSlotOptions = new TimeSlotOptions();
        // Saves zeroed times together with the two flags just set (not running, expired).
        AppPreferences.setVisitCancelTime(fragment.getMContext(),
                timeSlotOptions.create(0L, 0L, fragment.isVisitCancelTimerRunning, fragment.isVisitCancelExpired));
    }
}
