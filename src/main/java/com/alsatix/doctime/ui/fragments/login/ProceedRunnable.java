package com.alsatix.doctime.ui.fragments.login;

import android.view.View;

/** The splash's delay is over while the data checks still run: it asks the user to wait. */
public final class ProceedRunnable implements Runnable {
    public final SplashFragment fragment;

    public ProceedRunnable(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.txtPleaseWait.setVisibility(View.VISIBLE);
    }
}
