/*
 * Receives fragment results for the video call screen, with the action code given at construction
 * deciding how a result bundle is read. One branch restores the local preview and remote video
 * when another screen reports video back. Another ends the call when the bundle says the call
 * ended. The default branch copies a returned patient's details into the fragment's modelAgora,
 * and all branches act on the same fragment fields that AgoraCallClickListener uses.
 */
package agora;

import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;

import androidx.fragment.app.FragmentResultListener;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import app.agora.model.AgoraScreenModel;
import videocall.VideoCallHelper;

import java.io.Serializable;

public final class AgoraCallResultListener implements FragmentResultListener {
    /**
     * Chosen at construction; it alone selects the branch, and no branch reads requestKey.
     */
    public final int requestCode;
    public final AgoraVideoCallFragment callFragment;

    public AgoraCallResultListener(AgoraVideoCallFragment callFragment, int requestCode) {
        this.requestCode = requestCode;
        this.callFragment = callFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (requestCode) {
            case 0: {
                AgoraVideoCallFragment.Companion companion = AgoraVideoCallFragment.Companion;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // A missing video key reads as false, which leaves the preview hidden.
                if (bundle.getBoolean("video")) {
                    VideoCallHelper agoraHelper = callFragment.agoraHelper;
                    if (agoraHelper != null) {
                        SurfaceView localSurfaceView = agoraHelper.getLocalSurfaceView();
                        if (localSurfaceView != null) {
                            DoctimeUtilsKt.show(localSurfaceView);
                        }
                    }
                    VideoCallHelper agoraHelper2 = callFragment.agoraHelper;
                    if (agoraHelper2 != null) {
                        // Binds the remote stream again for the stored remoteUserUid after the
                        // other screen hands the call back.
                        agoraHelper2.setupRemoteVideo(callFragment.remoteUserUid);
                    }
                }
                break;
            }

            case 1: {
                AgoraVideoCallFragment.Companion companion2 = AgoraVideoCallFragment.Companion;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Defaults to false when the key is absent, so only an explicit true ends the
                // call.
                boolean callEnd = bundle.getBoolean("agora_call_end", false);
                Log.d("AgoraVideoCallFragment", "onCreate: " + callEnd);
                if (callEnd) {
                    VideoCallHelper agoraHelper = callFragment.agoraHelper;
                    if (agoraHelper != null) {
                        agoraHelper.endCall();
                    }
                }
                break;
            }

            default: {
                AgoraVideoCallFragment.Companion companion6 = AgoraVideoCallFragment.Companion;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Serializable serializable = bundle.getSerializable("key_patient");
                ModelPatient patient;
                // A missing value or one of another type gives null, and the whole result is then
                // ignored.
                if (serializable instanceof ModelPatient) {
                    patient = (ModelPatient) serializable;
                } else {
                    patient = null;
                }
                if (patient != null) {
                    // modelAgora is read again before each setter; when it is null, nothing is
                    // copied and the patient data is dropped.
                    AgoraScreenModel modelAgora = callFragment.modelAgora;
                    if (modelAgora != null) {
                        modelAgora.setPatientPersonID(patient.getId());
                    }
                    AgoraScreenModel modelAgora2 = callFragment.modelAgora;
                    if (modelAgora2 != null) {
                        modelAgora2.setOppositeAttendeeName(patient.name);
                    }
                    AgoraScreenModel modelAgora3 = callFragment.modelAgora;
                    if (modelAgora3 != null) {
                        modelAgora3.setGender(patient.gender);
                    }
                    AgoraScreenModel modelAgora4 = callFragment.modelAgora;
                    if (modelAgora4 != null) {
                        modelAgora4.setAge(patient.age);
                    }
                    AgoraScreenModel modelAgora5 = callFragment.modelAgora;
                    if (modelAgora5 != null) {
                        modelAgora5.setAge_month(patient.ageMonth);
                    }
                    AgoraScreenModel modelAgora6 = callFragment.modelAgora;
                    if (modelAgora6 != null) {
                        modelAgora6.setWeight(patient.weight);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
