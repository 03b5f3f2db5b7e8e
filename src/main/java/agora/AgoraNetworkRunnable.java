/*
 * Carries one of two unrelated jobs to run later, chosen by the constructor that built it. The
 * fragment form logs three network figures and, for the patient role, updates the shown signal.
 * The ScrollView form scrolls smoothly to a point derived from its three ints.
 */
package agora;

import android.util.Log;
import android.widget.ScrollView;

import app.call.UserRole;
import kotlin.jvm.internal.Intrinsics;

public final class AgoraNetworkRunnable implements Runnable {
    public final int kind;
    public final int quality;
    public final int rate;
    public final int extra;
    /**
     * Holds a fragment when kind is 0 and a ScrollView when kind is 1, and run casts it by kind;
     * the two constructors are what keep kind and target matched.
     */
    public final Object target;

    public AgoraNetworkRunnable(int quality, int rate, int extra, AgoraVideoCallFragment target) {
        this.kind = 0;
        this.quality = quality;
        this.rate = rate;
        this.extra = extra;
        this.target = target;
    }

    public AgoraNetworkRunnable(ScrollView target, int quality, int rate, int extra) {
        this.kind = 1;
        this.target = target;
        this.quality = quality;
        this.rate = rate;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AgoraVideoCallFragment agoraVideoCallFragment = (AgoraVideoCallFragment) target;
                Intrinsics.checkNotNullParameter(agoraVideoCallFragment, "this$0");
                Log.d("AgoraVideoCallFragment", "onNetworkQuality: " + quality + " \n" + rate + "\n" + extra);
                UserRole userRole = agoraVideoCallFragment.getViewModel().userRole();
                // Only the role mapped to branch 1 shows the remote network signal
                switch (userRole) {
                    case PATIENT:
                        // The signal is updated only when the first value is 0, and the rate value
                        // is passed on.
                        if (quality == 0) {
                            agoraVideoCallFragment.updatePatientNetworkSignalForPatient(rate);
                        }
                        break;

                    default:
                        break;
                }
                break;
            }

            default: {
                // Centres the scroll position between the given offsets
                ((ScrollView) target).smoothScrollTo(0, (quality + rate - extra) / 2);
            }
        }
    }
}
