/*
 * Cancels the visit after the button has been held for four seconds. When the timer finishes, it
 * vibrates and calls the cancel API if a visit id is stored. It then stops the fragment's
 * countDownTimer, restores the button animation, shows the tick and disables the button so the
 * hold cannot repeat.
 */
package waiting;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import com.alsatix.doctime.utilities.AnimationUtil;
import com.alsatix.doctime.utilities.VibrationUtils;


import app.network2.AppPreferences;

import app.resources2.DrawableIds;

public final class TapAndHoldTimer extends CountDownTimer{
    public final WaitingFragment fragment;
    public final View view;

    public TapAndHoldTimer(WaitingFragment fragment, View view) {
        // The interval matches the 4000 ms duration, so the timer acts as a single four-second
        // delay rather than a stepwise countdown.
        super(4000, 4000);
        this.fragment=fragment;
        this.view=view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.e("Q#_tap_n_hold", "from onTick" + millisUntilFinished);
    }

    @Override
    public void onFinish() {
        Log.e("Q#_tap_n_hold", "4 second done");
        VibrationUtils.vibrate(fragment.getMContext());
        // An id of -1 means no visit to cancel. The remaining UI steps run either way.
        if (AppPreferences.getVisit(fragment.getMContext()).id != -1) {
            fragment.cancelVisitApiCall();
        }
        fragment.countDownTimer.cancel();
        AnimationUtil.regainAnimation(fragment.getMContext(), view);
        fragment.getBinding().ivTick.setBackgroundResource(DrawableIds.ic_lite_green_tick);
        // Disabling the button prevents starting another hold after this one finishes.
        fragment.getBinding().tapNHoldButton.setEnabled(false);
    }

}
