package listeners;

import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

import com.alsatix.doctime.utilities.AnimationUtil;

import waiting.TapAndHoldTimer;
import waiting.WaitingFragment;

/**
 * Touch listener for tap-and-hold buttons, chosen by kind. Kind 2 is the waiting screen's cancel
 * button: pressing grows the button and starts the 4-second hold timer, lifting or cancelling the
 * touch before then stops the timer and shrinks the button back.
 */
public final class TapAndHoldListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TapAndHoldListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (kind != 2) {
            return false;
        }
        WaitingFragment fragment = (WaitingFragment) target;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                AnimationUtil.increaseAnimation(fragment.getMContext(), view);
                CountDownTimer timer = new TapAndHoldTimer(fragment, view);
                fragment.countDownTimer = timer;
                timer.start();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (fragment.countDownTimer != null) {
                    fragment.countDownTimer.cancel();
                }
                AnimationUtil.regainAnimation(fragment.getMContext(), view);
                return true;
            }
            default:
                return true;
        }
    }
}
