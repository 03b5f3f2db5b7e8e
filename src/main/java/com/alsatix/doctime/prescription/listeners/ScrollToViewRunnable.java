package com.alsatix.doctime.prescription.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/** Scrolls the prescription form to its end, where the newly shown suggestions are. */
public final class ScrollToViewRunnable implements Runnable {
    public final NestedScrollView scrollView;

    public ScrollToViewRunnable(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
