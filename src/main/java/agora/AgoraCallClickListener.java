/*
 * Handles clicks on the video call screen's controls. The action code given at construction picks
 * one behaviour for each listener instance. Each branch works on the shared
 * AgoraVideoCallFragment: its agoraHelper for mic, camera and ending the call, its binding for the
 * badge and cancel panel, its view model for the user role, and its modelAgora for chat details.
 * Besides local changes, a click can cancel on the server, open chat as a fragment stacked over
 * the call, or post a fragment result that hands the running call helper to another screen.
 */
package agora;

import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentTransaction;

import app.call.UserRole;
import app.call.VideoProvider;
import app.chat.ChatFragment;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.agora.model.AgoraScreenModel;
import app.resources2.ViewIds;
import app.network2.CallState;
import videocall.VideoCallHelper;

public final class AgoraCallClickListener implements View.OnClickListener {
    /**
     * Set by the creator and fixed for the listener's life; it selects which branch of onClick
     * runs, and any value outside 0 to 5 falls to the default branch.
     */
    public final int action;
    public final AgoraVideoCallFragment callFragment;

    public AgoraCallClickListener(AgoraVideoCallFragment callFragment, int requestCode) {
        this.action = requestCode;
        this.callFragment = callFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AgoraVideoCallFragment.Companion companion = AgoraVideoCallFragment.Companion;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");

                // Flips the fragment's callEnded flag in place and passes the new value to
                // toggleMike, so successive clicks alternate; the flag still flips when
                // agoraHelper is null.
                boolean callEnded = callFragment.callEnded ^= true;

                // agoraHelper can be null, so every branch that uses it checks first and otherwise
                // skips that step.
                VideoCallHelper agoraHelper = callFragment.agoraHelper;
                if (agoraHelper != null) {
                    agoraHelper.toggleMike(callEnded);
                }
                break;
            }

            case 1: {
                AgoraVideoCallFragment.Companion companion2 = AgoraVideoCallFragment.Companion;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                VideoCallHelper agoraHelper2 = callFragment.agoraHelper;
                if (agoraHelper2 != null) {
                    agoraHelper2.switchCamera();
                }
                break;
            }

            case 2: {
                AgoraVideoCallFragment.Companion companion3 = AgoraVideoCallFragment.Companion;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                callFragment.cancelCallOnServer(true);
                break;
            }

            case 3: {
                AgoraVideoCallFragment.Companion companion4 = AgoraVideoCallFragment.Companion;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                // Opening chat clears the unread badge that AgoraCallRunnable action 0 reveals.
                if (callFragment.getBinding().imgChatBadge.getVisibility() == View.VISIBLE) {
                    ImageView imgChatBadge = callFragment.getBinding().imgChatBadge;
                    Intrinsics.checkNotNullExpressionValue(imgChatBadge, "binding.imgChatBadge");
                    DoctimeUtilsKt.gone(imgChatBadge);
                }
                UserRole userRole = callFragment.getViewModel().userRole();
                // The fragment's role mapping sends the chat-enabled role to branch 1
                switch (AgoraVideoCallFragment.WhenMappings.$SwitchMap$call$UserRole[userRole.ordinal()]) {
                    case 1:
                        // getParentFragmentManager throws on a fragment that is not attached, so a
                        // click on a detached fragment does nothing.
                        if (callFragment.isAdded()) {
                            String callState = String.valueOf(CallState.state);
                            Log.d("AgoraVideoCallFragment", "navigateToChatFragment: " + callState);
                            FragmentTransaction transaction = callFragment.getParentFragmentManager().beginTransaction();
                            int fragmentContainer = ViewIds.fragment_container;
                            ChatFragment.ChatFragmentFactory factory = ChatFragment.FACTORY;
                            AgoraScreenModel agoraModel = callFragment.modelAgora;
                            String visitId = agoraModel != null ? agoraModel.getVisitID() : null;
                            AgoraScreenModel agoraModel2 = callFragment.modelAgora;
                            String oppositeAttendeeName = agoraModel2 != null ? agoraModel2.getOppositeAttendeeName() : null;
                            AgoraScreenModel agoraModel3 = callFragment.modelAgora;
                            // add rather than replace keeps the call fragment under the chat in
                            // the container, and the back-stack entry lets back return to the
                            // call; a null modelAgora passes null visit id, name and photo.
                            transaction.add(fragmentContainer,
                                    factory.newInstance(visitId, callState, oppositeAttendeeName, agoraModel3 != null ? agoraModel3.getOppositeAttendeePhoto() : null,
                                    false, false, false), "AH").addToBackStack("AH").commit();
                        }
                        break;
                    default:
                        break;
                }
                break;
            }

            case 4: {
                AgoraVideoCallFragment.Companion companion5 = AgoraVideoCallFragment.Companion;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                if (callFragment.isAdded()) {
                    VideoCallHelper agoraHelper3 = callFragment.agoraHelper;
                    if (agoraHelper3 != null) {
                        // The local preview is hidden before the helper is handed over;
                        // AgoraCallResultListener action 0 shows it again when a result with video
                        // set to true comes back.
                        SurfaceView localSurfaceView = agoraHelper3.getLocalSurfaceView();
                        if (localSurfaceView != null) {
                            DoctimeUtilsKt.gone(localSurfaceView);
                        }
                    }

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("videoCallMethod", VideoProvider.AGORA);
                    // The bundle carries the live helper object and the remote uid so the
                    // receiving screen can keep using the same call.
                    bundle.putParcelable("agoraHelper", callFragment.agoraHelper);
                    bundle.putInt("agora_remote_user_uid", callFragment.remoteUserUid);
                    FragmentKt.setFragmentResult(callFragment, "FVCAGORA", bundle);
                }
                break;
            }

            case 5: {
                AgoraVideoCallFragment.Companion companion5 = AgoraVideoCallFragment.Companion;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                // The cancel layout is hidden for every role, but only the role mapped to branch 1
                // also ends the call.
                ConstraintLayout cancelLayout = callFragment.getBinding().cancelLayout;
                Intrinsics.checkNotNullExpressionValue(cancelLayout, "binding.cancelLayout");
                DoctimeUtilsKt.gone(cancelLayout);
                UserRole userRole = callFragment.getViewModel().userRole();
                switch (AgoraVideoCallFragment.WhenMappings.$SwitchMap$call$UserRole[userRole.ordinal()]) {
                    case 1: {
                        VideoCallHelper agoraHelper4 = callFragment.agoraHelper;
                        if (agoraHelper4 != null) {
                            // The call engine is ended before the visit cancel request is made.
                            agoraHelper4.endCall();
                        }
                        callFragment.requestCancelVisit();
                        break;
                    }

                    default:
                        break;
                }
                break;
            }

            default: {
                AgoraVideoCallFragment.Companion companion6 = AgoraVideoCallFragment.Companion;
                Intrinsics.checkNotNullParameter(callFragment, "this$0");
                // Hides the cancel layout like action 5 but leaves the call running.
                callFragment.getBinding().cancelLayout.setVisibility(View.GONE);
            }
        }
    }
}
