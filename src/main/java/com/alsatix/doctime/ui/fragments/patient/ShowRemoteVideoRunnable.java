package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

/** The other side's video came: the loading animation and the calling screen give way to it. */
public final class ShowRemoteVideoRunnable implements Runnable {
    public final VideoCallFragment fragment;

    public ShowRemoteVideoRunnable(VideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadingRemoteVideo.setVisibility(View.GONE);
        fragment.callingLayout.setVisibility(View.GONE);
    }
}
