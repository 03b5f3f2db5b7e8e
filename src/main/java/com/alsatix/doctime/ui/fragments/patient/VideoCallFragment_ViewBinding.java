/*
 * Connects the video-call screen's layout views to fields on a VideoCallFragment and installs the
 * click handlers for its call controls, using ButterKnife's lookup helpers and
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. The constructor performs every
 * lookup and listener installation in one pass, and unbind later detaches the listeners and clears
 * the references. The handlers read and write state held on the fragment, such as micMuted,
 * bluetoothOn, audioVideo, videoId and ePrescriptionEnabled, and they read the AppSession
 * singleton. Most handlers branch on the stored user role, so doctors and other users reach
 * different screens from the same buttons.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.network2.AppPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.alsatix.doctime.R;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionTabFragment;
import com.alsatix.doctime.ui.fragments.doctor.ChatFragment;

import com.alsatix.doctime.common.AppSession;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoCallFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, so a second unbind call does nothing.
   */
  private VideoCallFragment target;

  /**
   * The fragment has no field for the switch-camera and chat views, so they are held here for
   * unbind to remove their listeners.
   */
  private View viewSwitchCamera;

  private View viewChat;

  /**
   * Every id looked up here must exist in source. findRequiredView fails with an error naming the
   * described field if it does not, so a layout change that drops an id breaks binding right away.
   */
  public VideoCallFragment_ViewBinding(VideoCallFragment target, View source) {
    this.target = target;
    View view = Utils.findRequiredView(source, R.id.img_mic, "field 'imgMic' and method 'onClickMic'");
    target.imgMic = Utils.castView(view, R.id.img_mic, "field 'imgMic'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // micMuted is the single source of truth for the toggle: the icon, background and flag
        // flip together. The audio session is muted only when audioVideo exists, so before a
        // session starts the button still changes its look and the flag without muting anything.
        if (!target.micMuted) {
          target.imgMic.setImageResource(R.drawable.ic_mic_off);
          target.imgMic.setBackgroundResource(R.drawable.bg_solid_black_r50);
          target.micMuted = true;
          if (target.audioVideo != null) {
            target.audioVideo.realtimeLocalMute();
          }
        } else {
          target.imgMic.setImageResource(R.drawable.ic_mic_on);
          target.imgMic.setBackgroundResource(R.drawable.bg_solid_black_40_r50);
          target.micMuted = false;
          if (target.audioVideo != null) {
            target.audioVideo.realtimeLocalUnmute();
          }
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.img_speaker_bluetooth, "field 'imgBluetooth' and method 'onClickSpeakerBluetooth'");
    target.imgBluetooth = Utils.castView(view, R.id.img_speaker_bluetooth, "field 'imgBluetooth'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This toggle only swaps the icon and the bluetoothOn flag. The handler performs no audio
        // routing.
        if (!target.bluetoothOn) {
          target.imgBluetooth.setImageResource(R.drawable.ic_bluetooth);
          target.bluetoothOn = true;
        } else {
          target.imgBluetooth.setImageResource(R.drawable.ic_speaker);
          target.bluetoothOn = false;
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call_decline, "field 'imgCallDecline' and method 'onClickCallDecline'");
    target.imgCallDecline = Utils.castView(view, R.id.img_call_decline, "field 'imgCallDecline'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallDecline();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel_call, "field 'imgCancelCall' and method 'onClickCancelCalling'");
    target.imgCancelCall = Utils.castView(view, R.id.img_cancel_call, "field 'imgCancelCall'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // cancelVisit(true) is called unconditionally here, unlike the confirmation dialog's yes
        // button, which derives the argument from session flags.
        Log.e("Q#_video", "cancel call clicked");
        target.cancelVisit(true);
      }
    });
    target.imgCenterMic = Utils.findRequiredViewAsType(source, R.id.img_mic_center, "field 'imgCenterMic'", ImageView.class);
    target.imgPatient = Utils.findRequiredViewAsType(source, R.id.img_patient, "field 'imgPatient'", CircleImageView.class);
    target.txtCountTime = Utils.findRequiredViewAsType(source, R.id.txt_count_time, "field 'txtCountTime'", TextView.class);
    // The view is cast only to check its type. The result is not kept on the fragment; only the
    // local viewSwitchCamera reference is stored.
    view = Utils.findRequiredView(source, R.id.img_switch_camera, "field 'imgSwitchCamera' and method 'onClickSwitchCamera'");
    Utils.castView(view, R.id.img_switch_camera, "field 'imgSwitchCamera'", ImageView.class);
    viewSwitchCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // With no active audioVideo session, a tap is silently ignored.
        if (target.audioVideo != null) {
          target.audioVideo.switchCamera();
        }
      }
    });
    target.ivSignalDoctor = Utils.findRequiredViewAsType(source, R.id.iv_signal_doctor, "field 'ivSignalDoctor'", ImageView.class);
    target.ivSignalPatient = Utils.findRequiredViewAsType(source, R.id.iv_signal_patient, "field 'ivSignalPatient'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_rx, "field 'ivBtnRx' and method 'onBtnRxClicked'");
    target.ivBtnRx = Utils.castView(view, R.id.iv_btn_rx, "field 'ivBtnRx'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // getFragmentManager returns null when the fragment is not attached, so the transaction is
        // skipped in that case. add is used rather than replace, so the call fragment stays in
        // fragment_container beneath the prescription screen, and the "EPT" back-stack entry lets
        // Back pop it off.
        if (target.getFragmentManager() != null) {
          FragmentTransaction transaction = target.getFragmentManager().beginTransaction();
          transaction.add(
              R.id.fragment_container,
              EPrescriptionTabFragment.newInstance(target.videoId, String.valueOf(AppSession.doctorId), target.attendantName, target.attendantPhoto, true, false, false, false),
              "EPT"
          );
          transaction.addToBackStack("EPT");
          transaction.commit();
        }
      }
    });
    target.imgChatBadge = Utils.findRequiredViewAsType(source, R.id.img_chat_badge, "field 'imgChatBadge'", ImageView.class);
    target.lotCalling = Utils.findRequiredViewAsType(source, R.id.lot_calling, "field 'lotCalling'", LottieAnimationView.class);
    target.callingLayout = Utils.findRequiredViewAsType(source, R.id.calling_layout, "field 'callingLayout'", ConstraintLayout.class);
    target.cancelCallLayout = Utils.findRequiredViewAsType(source, R.id.cancel_layout, "field 'cancelCallLayout'", ConstraintLayout.class);
    target.llStrengthRoot = Utils.findRequiredViewAsType(source, R.id.ll_strength_root, "field 'llStrengthRoot'", LinearLayout.class);
    target.llSignalDoctor = Utils.findRequiredViewAsType(source, R.id.ll_signal_doctor, "field 'llSignalDoctor'", LinearLayout.class);
    // The lookup still enforces that the view exists with the right type, although nothing is
    // stored.
    Utils.findRequiredViewAsType(source, R.id.ll_signal_patient, "field 'llSignalPatient'", LinearLayout.class);
    target.txtMicStatus = Utils.findRequiredViewAsType(source, R.id.txt_mic_status, "field 'txtMicStatus'", TextView.class);
    target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txt_patient_name, "field 'txtPatientName'", TextView.class);
    target.txtCancelCall = Utils.findRequiredViewAsType(source, R.id.txt_cancel_call, "field 'txtCancelCall'", TextView.class);
    target.txtCalling = Utils.findRequiredViewAsType(source, R.id.txt_calling, "field 'txtCalling'", TextView.class);
    target.tvSignalDoctor = Utils.findRequiredViewAsType(source, R.id.tv_signal_doctor, "field 'tvSignalDoctor'", TextView.class);
    target.tvSignalPatient = Utils.findRequiredViewAsType(source, R.id.tv_signal_patient, "field 'tvSignalPatient'", TextView.class);
    target.loadingRemoteVideo = Utils.findRequiredViewAsType(source, R.id.loading_remote_video, "field 'loadingRemoteVideo'", LottieAnimationView.class);
    target.oppositeVideoRenderView = Utils.findRequiredViewAsType(source, R.id.opposite_video_render_view, "field 'oppositeVideoRenderView'", DefaultVideoRenderView.class);
    target.selfVideoRenderView = Utils.findRequiredViewAsType(source, R.id.self_video_render_view, "field 'selfVideoRenderView'", DefaultVideoRenderView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_call_yes, "field 'btnCancelYes' and method 'onClickCancelYes'");
    target.btnCancelYes = Utils.castView(view, R.id.btn_cancel_call_yes, "field 'btnCancelYes'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The dialog is hidden first, so it is gone on every branch below, including when the
        // screen is replaced.
        target.cancelCallLayout.setVisibility(View.GONE);
        // The role comparison is exact and case-sensitive, and it requires a stored user with a
        // non-null userRole.
        if (AppPreferences.getUser(target.context).userRole.equals("doctor")) {
          // A declined call takes the decline path. Otherwise the argument is the inverse of
          // isCancelAllowed: for example, isCancelAllowed true gives cancelVisit(false), and false
          // gives cancelVisit(true).
          if (AppSession.getInstance().isCallDeclined) {
            target.onClickCallDecline();
          }else {
            target.cancelVisit(!AppSession.getInstance().isCancelAllowed);
          }
        } else {
          // For non-doctors, the session is stopped before the screen is replaced with the waiting
          // screen. videoId must be a decimal integer string, or Integer.parseInt throws
          // NumberFormatException.
          target.stopAudioVideoSession2();
          target.replaceScreen(WaitingFragment.newInstance(null, Integer.parseInt(target.videoId), false), "Z");
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_call_no, "field 'btnCancelNo' and method 'onClickCancelNo'");
    target.btnCancelNo = Utils.castView(view, R.id.btn_cancel_call_no, "field 'btnCancelNo'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The "no" button only dismisses the confirmation layout and leaves the call running.
        target.cancelCallLayout.setVisibility(View.GONE);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_chat, "method 'onClickChat'");
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Opening chat clears the unread badge before navigating, even when the fragment manager
        // is null and navigation is skipped.
        if (target.imgChatBadge.getVisibility() == View.VISIBLE) {
          target.imgChatBadge.setVisibility(View.GONE);
        }
        if (AppPreferences.getUser(target.context).userRole.equals("doctor")) {
          if (target.getFragmentManager() == null) return;

          // With e-prescription enabled, doctors get the same tab screen as the Rx button. The
          // only difference is that the sixth argument is true here and false there.
          if (target.ePrescriptionEnabled) {
            FragmentTransaction transaction = target.getFragmentManager().beginTransaction();
            transaction.add(
                R.id.fragment_container,
                EPrescriptionTabFragment.newInstance(target.videoId, String.valueOf(AppSession.doctorId), target.attendantName, target.attendantPhoto, true, true, false, false),
                "EPT"
            );
            transaction.addToBackStack("EPT");
            transaction.commit();
          } else {
            // The chat screen uses the tag "AH" for both the transaction and the back stack,
            // matching the patient branch below.
            FragmentTransaction transaction = target.getFragmentManager().beginTransaction();
            transaction.add(
                R.id.fragment_container,
                ChatFragment.newInstance(target.videoId, String.valueOf(AppSession.doctorId), target.attendantName, target.attendantPhoto, false, false),
                "AH"
            );
            transaction.addToBackStack("AH");
            transaction.commit();
          }

        } else {
          if (target.getFragmentManager() == null) return;

          FragmentTransaction transaction = target.getFragmentManager().beginTransaction();
          transaction.add(
              R.id.fragment_container,
              ChatFragment.newInstance(target.videoId, String.valueOf(AppSession.patientId), target.attendantName, target.attendantPhoto, false, false),
              "AH"
          );
          transaction.addToBackStack("AH");
          transaction.commit();
        }
      }
    });
  }

  @Override
  public void unbind() {
    VideoCallFragment target = this.target;
    // This guard makes repeated unbind calls harmless. target is copied to a local and the field
    // is cleared before teardown.
    if (target == null) return;
    this.target = null;

    // Listeners are removed before the fields are cleared, because the views are reached through
    // those same target fields. Reversing the order would cause a NullPointerException.
    target.imgMic.setOnClickListener(null);
    target.imgBluetooth.setOnClickListener(null);
    target.imgCallDecline.setOnClickListener(null);
    target.imgCancelCall.setOnClickListener(null);
    target.ivBtnRx.setOnClickListener(null);
    target.btnCancelYes.setOnClickListener(null);
    target.btnCancelNo.setOnClickListener(null);
    // The two views without fragment fields are released through the references stored on this
    // object.
    viewSwitchCamera.setOnClickListener(null);
    viewSwitchCamera = null;
    viewChat.setOnClickListener(null);
    viewChat = null;

    // Clearing each bound field stops the fragment from holding views after its layout is gone.
    // Any later access to these fields by the fragment yields null.
    target.imgMic = null;
    target.imgBluetooth = null;
    target.imgCallDecline = null;
    target.imgCancelCall = null;
    target.imgCenterMic = null;
    target.imgPatient = null;
    target.txtCountTime = null;
    target.ivSignalDoctor = null;
    target.ivSignalPatient = null;
    target.ivBtnRx = null;
    target.imgChatBadge = null;
    target.lotCalling = null;
    target.callingLayout = null;
    target.cancelCallLayout = null;
    target.llStrengthRoot = null;
    target.llSignalDoctor = null;
    target.txtMicStatus = null;
    target.txtPatientName = null;
    target.txtCancelCall = null;
    target.txtCalling = null;
    target.tvSignalDoctor = null;
    target.tvSignalPatient = null;
    target.loadingRemoteVideo = null;
    target.oppositeVideoRenderView = null;
    target.selfVideoRenderView = null;
    target.btnCancelYes = null;
    target.btnCancelNo = null;
  }
}
