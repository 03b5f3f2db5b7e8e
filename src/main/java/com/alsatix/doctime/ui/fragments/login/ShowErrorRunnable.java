/*
 * When run, shows the stored error text as an error toast in the splash fragment's context; the
 * data-check step it was built with is held beside the fragment and the text.
 */
package com.alsatix.doctime.ui.fragments.login;

import app.cart.listener.ToastHelper;

/** A data check of the splash failed: its message shows. */
public final class ShowErrorRunnable implements Runnable {
    public final SplashFragment fragment;
    public final String error;
    public final SplashFragment.DataCheckStep step;

    public ShowErrorRunnable(SplashFragment fragment, String error, SplashFragment.DataCheckStep step) {
        this.fragment = fragment;
        this.error = error;
        this.step = step;
    }

    @Override
    public void run() {
        // The context is read from the fragment when the runnable runs, not when it is built.
        ToastHelper.error(fragment.context, error);
    }
}
