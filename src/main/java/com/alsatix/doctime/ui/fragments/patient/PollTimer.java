package com.alsatix.doctime.ui.fragments.patient;

import android.os.CountDownTimer;

/**
 * Asks for the visit's prescription on each tick until the doctor's upload is heard or the time runs out.
 */
public final class PollTimer extends CountDownTimer {
    public final PrescriptionFragment fragment;

    public PollTimer(PrescriptionFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (fragment.isAdded()) fragment.getPrescription();
    }

    @Override
    public void onFinish() {
    }
}
