/*
 * Writes the call's elapsed seconds into the call screen's timer label as minutes and seconds.
 */
package com.alsatix.doctime.ui.fragments.patient;

import java.util.Locale;

/** The call's length so far, as minutes and seconds. */
public final class CallTimerTickRunnable implements Runnable {
    public final VideoCallFragment fragment;

    public CallTimerTickRunnable(VideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // 125 seconds show "02:05"; minutes are not capped, so 3725 shows "62:05". Locale.ENGLISH
        // keeps the digits ASCII.
        fragment.txtCountTime.setText(String.format(Locale.ENGLISH, "%02d:%02d", fragment.callSeconds / 60, fragment.callSeconds % 60));
    }
}
