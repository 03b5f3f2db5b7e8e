package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

/** The other side muted its microphone: the muted sign and text show. */
public final class ShowMutedRunnable implements Runnable {
    public final VideoCallFragment fragment;

    public ShowMutedRunnable(VideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.imgCenterMic.setVisibility(View.VISIBLE);
        fragment.txtMicStatus.setVisibility(View.VISIBLE);
    }
}
