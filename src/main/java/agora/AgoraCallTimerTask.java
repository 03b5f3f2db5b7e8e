/*
 * Ticks the call timer: each run adds one to the fragment's call duration and posts
 * AgoraCallRunnable action 1 to the UI thread to display the new value.
 */
package agora;

import android.app.Activity;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class AgoraCallTimerTask extends TimerTask {
    public final AgoraVideoCallFragment callFragment;
    public static final int TIMER_DEFAULT = 0;

    public AgoraCallTimerTask(AgoraVideoCallFragment fragment) {
        this.callFragment = fragment;
    }

    @Override
    public void run() {
        // The counter advances on the timer thread even with no activity attached; only the
        // display update needs an activity.
        callFragment.setCallDuration(callFragment.getCallDuration() + 1);
        Activity activity = callFragment.getActivity();
        if (activity != null) {
            Intrinsics.checkNotNull(activity);
            activity.runOnUiThread(new AgoraCallRunnable(callFragment, 1));
        }
    }
}
