package com.alsatix.doctime.ui.fragments.patient;

import java.util.TimerTask;

/** One second of the doctor's call ringing; after a minute unanswered the ringing stops and the doctor is asked what to do. */
public final class RingTimeoutTask extends TimerTask {
    public static final int RING_SECONDS = 60;
    public final VideoCallFragment fragment;

    public RingTimeoutTask(VideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.callStage++;
        if (fragment.callStage < RING_SECONDS || fragment.getActivity() == null) {
            return;
        }
        cancel();
        if (fragment.ringtonePlayer != null) {
            fragment.ringtonePlayer.stop();
        }
        fragment.getActivity().runOnUiThread(fragment::showCancelCallLayout);
    }
}
