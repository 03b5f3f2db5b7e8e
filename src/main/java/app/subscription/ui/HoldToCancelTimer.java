/*
 * Runs a four-second countdown for a tap-and-hold gesture. When time runs out it vibrates, cancels
 * the subscription through the landing fragment, and stops the timer the fragment holds.
 */
package app.subscription.ui;

import android.os.CountDownTimer;
import android.util.Log;

import com.alsatix.doctime.utilities.VibrationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class HoldToCancelTimer extends CountDownTimer {
    public final EntLandingFragment fragment;

    public HoldToCancelTimer(EntLandingFragment entLandingFragment) {
        // The tick interval equals the full 4000 ms, so ticks only log and all the work happens in
        // onFinish.
        super(4000L, 4000L);
        this.fragment = entLandingFragment;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        Log.e("Q#_tap_n_hold", "4 second done");
        VibrationUtils.vibrate(this.fragment.getMContext());
        this.fragment.cancelSubscription();
        CountDownTimer countDownTimer = this.fragment.countDownTimer;
        // This throws if the fragment's countDownTimer field is null when the countdown finishes.
        Intrinsics.checkNotNull(countDownTimer);
        countDownTimer.cancel();
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        Log.e("Q#_tap_n_hold", "from onTick" + millisUntilFinished);
    }
}
