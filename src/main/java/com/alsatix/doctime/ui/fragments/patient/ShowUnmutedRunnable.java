package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

/** The other side unmuted its microphone: the muted sign and text go. */
public final class ShowUnmutedRunnable implements Runnable {
    public final VideoCallFragment fragment;

    public ShowUnmutedRunnable(VideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.imgCenterMic.setVisibility(View.GONE);
        fragment.txtMicStatus.setVisibility(View.GONE);
    }
}
