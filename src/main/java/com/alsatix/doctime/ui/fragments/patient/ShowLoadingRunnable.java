package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;

/** The other side joined but its video has not come yet: the loading animation shows in its place. */
public final class ShowLoadingRunnable implements Runnable {
    public final VideoCallFragment fragment;

    public ShowLoadingRunnable(VideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadingRemoteVideo.setVisibility(View.VISIBLE);
    }
}
