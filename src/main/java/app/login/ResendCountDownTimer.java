/*
 * Waits five seconds in total and then calls the fragment's reset; the one-second ticks in between
 * do nothing. Constructing the timer does not start it, so the caller must call start.
 */
package app.login;

import android.os.CountDownTimer;

public final class ResendCountDownTimer extends CountDownTimer {
    public final AuthenticationFragment fragment;

    public ResendCountDownTimer(AuthenticationFragment authenticationFragment) {
        super(5000L, 1000L);
        this.fragment = authenticationFragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.fragment.reset();
    }
}
