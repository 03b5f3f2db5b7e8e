/*
 * Holds direct references to the video call screen's views, found once when the layout is inflated
 * or bound. inflate creates the views without attaching them and passes the root to bind. bind
 * uses the root itself for both rootLayout and containerLayout, then checks forty child ids in a
 * nested chain sorted by id name. Only when every id is found does it call the constructor, which
 * stores twenty-one of those views plus the root twice; the other nineteen lookups only confirm
 * that the layout still contains those views. If any lookup fails, bind throws and names the id
 * that was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Every field is final and non-null, so an existing binding always refers to a complete set of
 * views from one inflated root. bind never returns a partial binding.
 */
@SuppressWarnings("unused")
public final class FragmentAgoraVideoCallBinding implements ViewBinding {

    /**
     * rootLayout and containerLayout hold the same object, so a change made through one is seen
     * through the other.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * btnCall, btnMute and btnSwitchCamera are typed as ImageView. If the layout placed a class
     * that is not an ImageView under one of these ids, bind would fail with ClassCastException at
     * that lookup, not with the missing-view message.
     */
    @NonNull
    public final ImageView btnCall;

    @NonNull
    public final Button btnCancelCallNo;

    @NonNull
    public final Button btnCancelCallYes;

    @NonNull
    public final ImageView btnMute;

    @NonNull
    public final ImageView btnSwitchCamera;

    /**
     * callingLayout and cancelLayout are ConstraintLayouts found inside the root. bind also
     * requires cancel_layout_root but does not store it, so that view can only be reached through
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout callingLayout;

    @NonNull
    public final ConstraintLayout cancelLayout;

    @NonNull
    public final ImageView imgCancelCall;

    @NonNull
    public final ImageView imgChat;

    @NonNull
    public final ImageView imgChatBadge;

    @NonNull
    public final ImageView imgPremiumBadge;

    @NonNull
    public final ImageView ivBtnRx;

    @NonNull
    public final ImageView ivMicCenter;

    @NonNull
    public final ImageView ivSignalPatient;

    /**
     * bind only finds these FrameLayouts and adds nothing to them. Any video surface must be
     * attached by the caller after binding.
     */
    @NonNull
    public final FrameLayout localVideoViewContainer;

    @NonNull
    public final FrameLayout remoteVideoViewContainer;

    @NonNull
    public final TextView tvMicStatus;

    @NonNull
    public final TextView tvPatientName;

    @NonNull
    public final TextView tvSignalPatient;

    @NonNull
    public final TextView txtCancelCall;

    @NonNull
    public final TextView txtCountTime;

    /**
     * Takes twenty-three positional views, many of the same type, with no checks. The order must
     * stay in step with the call at the end of bind, because swapping two ImageViews or two
     * TextViews would compile and store the wrong view in a field.
     */
    public FragmentAgoraVideoCallBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout containerLayout,
            @NonNull ImageView btnCall,
            @NonNull Button btnCancelCallNo,
            @NonNull Button btnCancelCallYes,
            @NonNull ImageView btnMute,
            @NonNull ImageView btnSwitchCamera,
            @NonNull ConstraintLayout callingLayout,
            @NonNull ConstraintLayout cancelLayout,
            @NonNull ImageView imgCancelCall,
            @NonNull ImageView imgChat,
            @NonNull ImageView imgChatBadge,
            @NonNull ImageView imgPremiumBadge,
            @NonNull ImageView ivBtnRx,
            @NonNull ImageView ivMicCenter,
            @NonNull ImageView ivSignalPatient,
            @NonNull FrameLayout localVideoViewContainer,
            @NonNull FrameLayout remoteVideoViewContainer,
            @NonNull TextView tvMicStatus,
            @NonNull TextView tvPatientName,
            @NonNull TextView tvSignalPatient,
            @NonNull TextView txtCancelCall,
            @NonNull TextView txtCountTime
    ) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.btnCall = btnCall;
        this.btnCancelCallNo = btnCancelCallNo;
        this.btnCancelCallYes = btnCancelCallYes;
        this.btnMute = btnMute;
        this.btnSwitchCamera = btnSwitchCamera;
        this.callingLayout = callingLayout;
        this.cancelLayout = cancelLayout;
        this.imgCancelCall = imgCancelCall;
        this.imgChat = imgChat;
        this.imgChatBadge = imgChatBadge;
        this.imgPremiumBadge = imgPremiumBadge;
        this.ivBtnRx = ivBtnRx;
        this.ivMicCenter = ivMicCenter;
        this.ivSignalPatient = ivSignalPatient;
        this.localVideoViewContainer = localVideoViewContainer;
        this.remoteVideoViewContainer = remoteVideoViewContainer;
        this.tvMicStatus = tvMicStatus;
        this.tvPatientName = tvPatientName;
        this.tvSignalPatient = tvSignalPatient;
        this.txtCancelCall = txtCancelCall;
        this.txtCountTime = txtCountTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance that containerLayout holds.
        return rootLayout;
    }

    @NonNull
    public static FragmentAgoraVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view stays detached, and the root element's layout_ attributes are
        // not applied because there is no container to create layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAgoraVideoCallBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The attach argument is always false here. When attachToParent is true, the root is added
        // by addView afterwards, which fails if parent is null.
        View root = inflater.inflate(LayoutIds.fragment_agora_video_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAgoraVideoCallBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup. If the layout's top element is not a ConstraintLayout,
        // it throws ClassCastException at once.
        ConstraintLayout _rootLayout = (ConstraintLayout) rootView;
        // The root layout also carries an id of its own and is exposed a second time
        ConstraintLayout containerLayout = _rootLayout;

        // Before each lookup, id is set to the view about to be searched. When a null result stops
        // the chain, id still holds that view's id for the message at the end.
        int id;
        id = ViewIds.btn_call;
        // A null from findChildViewById skips every deeper check and goes straight to the throw
        // after the nest.
        ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
        if (btnCall != null) {
            id = ViewIds.btn_cancel_call_no;
            Button btnCancelCallNo = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelCallNo != null) {
                id = ViewIds.btn_cancel_call_yes;
                Button btnCancelCallYes = ViewBindings.findChildViewById(rootView, id);
                if (btnCancelCallYes != null) {
                    id = ViewIds.btn_mute;
                    ImageView btnMute = ViewBindings.findChildViewById(rootView, id);
                    if (btnMute != null) {
                        id = ViewIds.btn_switch_camera;
                        ImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
                        if (btnSwitchCamera != null) {
                            id = ViewIds.calling_layout;
                            // calling_layout and cancel_layout are stored, but the lookup that
                            // follows them is not.
                            ConstraintLayout callingLayout = ViewBindings.findChildViewById(rootView, id);
                            if (callingLayout != null) {
                                id = ViewIds.cancel_layout;
                                ConstraintLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
                                if (cancelLayout != null) {
                                    id = ViewIds.cancel_layout_root;
                                    // cancel_layout_root only has to exist. A null ends the chain,
                                    // but the found view is never given to the constructor.
                                    ConstraintLayout cancelLayoutRoot = ViewBindings.findChildViewById(rootView, id);
                                    if (cancelLayoutRoot != null) {
                                        id = ViewIds.chk_blur;
                                        // chk_blur must exist and must be a CheckBox, yet the
                                        // binding has no field for it. Code that needs its checked
                                        // state has to look it up from getRoot().
                                        CheckBox chkBlur = ViewBindings.findChildViewById(rootView, id);
                                        if (chkBlur != null) {
                                            id = ViewIds.cl_footer;
                                            // cl_footer and cl_header_section are required
                                            // containers that get no fields of their own.
                                            ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
                                            if (clFooter != null) {
                                                id = ViewIds.cl_header_section;
                                                ConstraintLayout clHeaderSection = ViewBindings.findChildViewById(rootView, id);
                                                if (clHeaderSection != null) {
                                                    id = ViewIds.fl_name_and_others_info;
                                                    // The FlexboxLayout is required here and then left
                                                    // out of the binding like the two containers before
                                                    // it.
                                                    FlexboxLayout flNameAndOthersInfo = ViewBindings.findChildViewById(rootView, id);
                                                    if (flNameAndOthersInfo != null) {
                                                        id = ViewIds.guideline_1;
                                                        // The four guidelines are checked one after another.
                                                        // Removing any of them from the layout makes bind
                                                        // throw with that guideline's id, even though none
                                                        // of them is kept.
                                                        Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
                                                        if (guideline1 != null) {
                                                            id = ViewIds.guideline_2;
                                                            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
                                                            if (guideline2 != null) {
                                                                id = ViewIds.guideline_3;
                                                                Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
                                                                if (guideline3 != null) {
                                                                    id = ViewIds.guideline_4;
                                                                    Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (guideline4 != null) {
                                                                        id = ViewIds.img_cancel_call;
                                                                        // Starts a run of image lookups in which the cancel,
                                                                        // chat and chat badge images are stored.
                                                                        ImageView imgCancelCall = ViewBindings.findChildViewById(rootView, id);
                                                                        if (imgCancelCall != null) {
                                                                            id = ViewIds.img_chat;
                                                                            ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
                                                                            if (imgChat != null) {
                                                                                id = ViewIds.img_chat_badge;
                                                                                ImageView imgChatBadge = ViewBindings.findChildViewById(rootView, id);
                                                                                if (imgChatBadge != null) {
                                                                                    id = ViewIds.img_patient;
                                                                                    // img_patient must be a CircleImageView. It is
                                                                                    // checked but has no field.
                                                                                    CircleImageView imgPatient = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (imgPatient != null) {
                                                                                        id = ViewIds.img_premium_badge;
                                                                                        ImageView imgPremiumBadge = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (imgPremiumBadge != null) {
                                                                                            id = ViewIds.img_speaker;
                                                                                            // img_speaker and img_speaker_bluetooth are both
                                                                                            // required by bind, and both are left out of the
                                                                                            // binding.
                                                                                            ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (imgSpeaker != null) {
                                                                                                id = ViewIds.img_speaker_bluetooth;
                                                                                                ImageView imgSpeakerBluetooth = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (imgSpeakerBluetooth != null) {
                                                                                                    id = ViewIds.iv_btn_rx;
                                                                                                    // iv_btn_rx, iv_mic_center and iv_signal_patient are
                                                                                                    // stored, in that order, as ivBtnRx, ivMicCenter and
                                                                                                    // ivSignalPatient.
                                                                                                    ImageView ivBtnRx = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivBtnRx != null) {
                                                                                                        id = ViewIds.iv_mic_center;
                                                                                                        ImageView ivMicCenter = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ivMicCenter != null) {
                                                                                                            id = ViewIds.iv_signal_patient;
                                                                                                            ImageView ivSignalPatient = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (ivSignalPatient != null) {
                                                                                                                id = ViewIds.ll_signal_patient;
                                                                                                                // ll_signal_patient, ll_speaker_disconnect and
                                                                                                                // ll_strength_root are each checked in turn, and
                                                                                                                // none of them is stored.
                                                                                                                LinearLayout llSignalPatient = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (llSignalPatient != null) {
                                                                                                                    id = ViewIds.ll_speaker_disconnect;
                                                                                                                    LinearLayout llSpeakerDisconnect = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (llSpeakerDisconnect != null) {
                                                                                                                        id = ViewIds.ll_strength_root;
                                                                                                                        LinearLayout llStrengthRoot = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (llStrengthRoot != null) {
                                                                                                                            id = ViewIds.local_video_view_container;
                                                                                                                            // local_video_view_container is kept. Between it and
                                                                                                                            // remote_video_view_container comes lot_calling,
                                                                                                                            // which is only checked.
                                                                                                                            FrameLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (localVideoViewContainer != null) {
                                                                                                                                id = ViewIds.lot_calling;
                                                                                                                                // lot_calling must be a LottieAnimationView. The
                                                                                                                                // binding keeps no reference to it, so controlling
                                                                                                                                // its animation needs a separate lookup.
                                                                                                                                LottieAnimationView lotCalling = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (lotCalling != null) {
                                                                                                                                    id = ViewIds.remote_video_view_container;
                                                                                                                                    FrameLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (remoteVideoViewContainer != null) {
                                                                                                                                        id = ViewIds.tv_mic_status;
                                                                                                                                        // tv_mic_status, tv_patient_name and
                                                                                                                                        // tv_signal_patient are kept. tv_patient_name and
                                                                                                                                        // the txt_patient_name checked at the end are
                                                                                                                                        // different ids, so they refer to separate views.
                                                                                                                                        TextView tvMicStatus = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvMicStatus != null) {
                                                                                                                                            id = ViewIds.tv_patient_name;
                                                                                                                                            TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvPatientName != null) {
                                                                                                                                                id = ViewIds.tv_signal_patient;
                                                                                                                                                TextView tvSignalPatient = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvSignalPatient != null) {
                                                                                                                                                    id = ViewIds.txt_calling;
                                                                                                                                                    // txt_calling and txt_connecting are required but
                                                                                                                                                    // not stored, while txt_cancel_call and
                                                                                                                                                    // txt_count_time, checked between them, are stored.
                                                                                                                                                    TextView txtCalling = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (txtCalling != null) {
                                                                                                                                                        id = ViewIds.txt_cancel_call;
                                                                                                                                                        TextView txtCancelCall = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (txtCancelCall != null) {
                                                                                                                                                            id = ViewIds.txt_connecting;
                                                                                                                                                            TextView txtConnecting = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (txtConnecting != null) {
                                                                                                                                                                id = ViewIds.txt_count_time;
                                                                                                                                                                TextView txtCountTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (txtCountTime != null) {
                                                                                                                                                                    id = ViewIds.txt_patient_name;
                                                                                                                                                                    TextView txtPatientName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    // The last check: when it passes, all forty ids have
                                                                                                                                                                    // been found.
                                                                                                                                                                    if (txtPatientName != null) {
                                                                                                                                                                        // _rootLayout and containerLayout are passed as
                                                                                                                                                                        // separate arguments but are one object, so the
                                                                                                                                                                        // first two fields always refer to the same view.
                                                                                                                                                                        return new FragmentAgoraVideoCallBinding(_rootLayout,
                                                                                                                                                                                containerLayout,
                                                                                                                                                                                btnCall,
                                                                                                                                                                                btnCancelCallNo,
                                                                                                                                                                                btnCancelCallYes,
                                                                                                                                                                                btnMute,
                                                                                                                                                                                btnSwitchCamera,
                                                                                                                                                                                callingLayout,
                                                                                                                                                                                cancelLayout,
                                                                                                                                                                                imgCancelCall,
                                                                                                                                                                                imgChat,
                                                                                                                                                                                imgChatBadge,
                                                                                                                                                                                imgPremiumBadge,
                                                                                                                                                                                ivBtnRx,
                                                                                                                                                                                ivMicCenter,
                                                                                                                                                                                ivSignalPatient,
                                                                                                                                                                                localVideoViewContainer,
                                                                                                                                                                                remoteVideoViewContainer,
                                                                                                                                                                                tvMicStatus,
                                                                                                                                                                                tvPatientName,
                                                                                                                                                                                tvSignalPatient,
                                                                                                                                                                                txtCancelCall,
                                                                                                                                                                                txtCountTime);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever the chain stops early. Example: if guideline_3 is absent, the lookups
        // through guideline_2 succeed, id is left at guideline_3, and the NullPointerException
        // carries the resource name that getResourceName returns for it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
