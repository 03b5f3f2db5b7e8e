/*
 * Runs small UI and call jobs for the video call screen, chosen by an action code, and is meant to
 * be posted to the UI thread, as AgoraCallTimerTask does with action 1 on each tick. Action 0
 * reveals the chat badge, action 1 writes the formatted call duration into the duration text, and
 * any other action ends the call through the fragment's helper.
 */
package agora;

import android.os.Parcelable;
import android.view.View;

import com.alsatix.doctime.ui.activities.PatientActivity;

import kotlin.jvm.internal.Intrinsics;
import videocall.VideoCallHelper;

public final class AgoraCallRunnable implements Runnable {
    public final int action;
    public final AgoraVideoCallFragment callFragment;

    public AgoraCallRunnable(AgoraVideoCallFragment callFragment, int requestCode) {
        this.action = requestCode;
        this.callFragment = callFragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                AgoraVideoCallFragment.Companion companion = AgoraVideoCallFragment.Companion;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                // The badge is shown only when it was fully gone, so an INVISIBLE badge stays as it is.
                if (callFragment.getBinding().imgChatBadge.getVisibility() == View.GONE) {
                    callFragment.getBinding().imgChatBadge.setVisibility(View.VISIBLE);
                }
                break;
            }

            case 1: {
                int timerDefault = AgoraCallTimerTask.TIMER_DEFAULT;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                // Shows the duration that AgoraCallTimerTask has already incremented, formatted by
                // the view model; this touches the binding, so it must run on the UI thread.
                callFragment.getBinding().txtCountTime.setText(callFragment.getViewModel().formatDuration(callFragment.getCallDuration()));
                break;
            }

            case 2: {
                Parcelable.Creator<PatientActivity> creator = PatientActivity.CREATOR;
                VideoCallHelper agoraHelper = callFragment.getAgoraHelper();
                if (agoraHelper != null) {
                    agoraHelper.endCall();
                }
                break;
            }

            default: {
                // Every action above 2 ends the call just like action 2, and a null helper leaves
                // both as no-ops.
                VideoCallHelper agoraHelper = callFragment.getAgoraHelper();
                if (agoraHelper != null) {
                    agoraHelper.endCall();
                }
            }
        }
    }
}
