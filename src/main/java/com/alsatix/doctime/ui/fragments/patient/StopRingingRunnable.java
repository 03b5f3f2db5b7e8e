package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

/** The patient joined the doctor's call: the calling screen gives way to the call. */
public final class StopRingingRunnable implements Runnable {
    public final VideoCallFragment fragment;

    public StopRingingRunnable(VideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.lotCalling.setVisibility(View.GONE);
        fragment.callingLayout.setVisibility(View.GONE);
    }
}
