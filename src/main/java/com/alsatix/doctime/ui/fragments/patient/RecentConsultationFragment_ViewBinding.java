/*
 * Connects RecentConsultationFragment's views, and every field assigned in the constructor is set
 * back to null in unbind. Unlike a plain binding, the two click handlers here hold screen logic.
 * Notify-me reads the fragment's isNotifyEnabled, notifyOption and offlineDoctorId and sends a
 * toggle-alert request through PatientService, with the response going to ToggleAlertListener.
 * Close hides the offline-doctor layout and shows the dashboard bottom navigation again. unbind
 * removes both listeners.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import api.PatientService;

import java.util.Objects;

public class RecentConsultationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which marks the binding as released.
   */
  private RecentConsultationFragment target;

  /**
   * These views are kept only so that unbind can detach their listeners.
   */
  private View viewNotifyMe;

  private View viewClose;

  @UiThread
  public RecentConsultationFragment_ViewBinding(final RecentConsultationFragment target,
                                                View source) {
    this.target = target;
    View view;

    // Each lookup throws if its id is missing from the layout, so every one of these views must be
    // present in the fragment's layout.
    target.offlineDoctorLayout = Utils.castView(Utils.findRequiredView(source,
        R.id.offline_doctor_layout, "field 'offlineDoctorLayout'"), R.id.offline_doctor_layout,
        "field 'offlineDoctorLayout'", ConstraintLayout.class);

    target.llFollowUp = Utils.castView(Utils.findRequiredView(source, R.id.ll_follow_up, "field 'llFollowUp'"), R.id.ll_follow_up, "field 'llFollowUp'", LinearLayout.class);

    target.layoutDialogReEnqueue = Utils.castView(Utils.findRequiredView(source, R.id.layout_dialog_re_enqueue, "field 'layoutDialogReEnqueue'"), R.id.layout_dialog_re_enqueue, "field 'layoutDialogReEnqueue'", ConstraintLayout.class);

    target.missedCallListLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_missed_call_list, "field 'missedCallListLayout'"), R.id.ll_missed_call_list, "field 'missedCallListLayout'", LinearLayout.class);

    target.pastConsultationListLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_past_consultation_list, "field 'pastConsultationListLayout'"), R.id.ll_past_consultation_list, "field 'pastConsultationListLayout'", LinearLayout.class);

    target.llUpComingFollowUp = Utils.castView(Utils.findRequiredView(source,
        R.id.ll_up_coming_follow_up, "field 'llUpComingFollowUp'"),
        R.id.ll_up_coming_follow_up, "field 'llUpComingFollowUp'",
        LinearLayout.class);

    target.llWaitingForPrescriptionList = Utils.castView(Utils.findRequiredView(source,
        R.id.ll_waiting_for_prescription_list, "field 'llWaitingForPrescriptionList'"),
        R.id.ll_waiting_for_prescription_list, "field 'llWaitingForPrescriptionList'",
        LinearLayout.class);

    target.txtNoData = Utils.castView(Utils.findRequiredView(source, R.id.txt_no_data, "field 'txtNoData'"), R.id.txt_no_data, "field 'txtNoData'", TextView.class);

    target.txtActiveNow = Utils.castView(Utils.findRequiredView(source, R.id.txt_active_now, "field 'txtActiveNow'"), R.id.txt_active_now, "field 'txtActiveNow'", TextView.class);

    target.txtMissedCall = Utils.castView(Utils.findRequiredView(source, R.id.txt_missed_call, "field 'txtMissedCall'"), R.id.txt_missed_call, "field 'txtMissedCall'", TextView.class);

    target.txtMissedCallOfflineDoctor = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_is_offline, "field 'txtMissedCallOfflineDoctor'"), R.id.txt_doctor_is_offline, "field 'txtMissedCallOfflineDoctor'", TextView.class);

    // txt_notify_me is bound both as a field and as the click target for the alert toggle.
    view = Utils.findRequiredView(source, R.id.txt_notify_me, "field 'txtNotifyMe' and method 'onClickNotifyMe'");
    target.txtNotifyMe = Utils.castView(view, R.id.txt_notify_me, "field 'txtNotifyMe'", TextView.class);
    viewNotifyMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // When the alert is already on, 0 is sent to switch it off
        int notifyOption;
        // With the alert off and the fragment's notifyOption at 3, the request sends 3.
        if (!target.isNotifyEnabled) {
          notifyOption = target.notifyOption;
        } else {
          notifyOption = 0;
        }
        // The request targets offlineDoctorId. The click itself leaves isNotifyEnabled unchanged,
        // so the next click sends the opposite value only after that flag is updated somewhere
        // else.
        PatientService.getInstance(target.context).toggleAlert(target.offlineDoctorId, notifyOption,
            new ToggleAlertListener(target));
      }
    });

    target.txtPastConsultation = Utils.castView(Utils.findRequiredView(source, R.id.txt_past_consultation, "field 'txtPastConsultation'"), R.id.txt_past_consultation, "field 'txtPastConsultation'", TextView.class);

    target.txtUpComingFollowUp = Utils.castView(Utils.findRequiredView(source,
        R.id.txt_up_coming_follow_up, "field 'txtUpComingFollowUp'"),
        R.id.txt_up_coming_follow_up, "field 'txtUpComingFollowUp'",
        TextView.class);

    target.txtReEnqueueDoctorName = Utils.castView(Utils.findRequiredView(source, R.id.txt_re_enqueue_doctor_name, "field 'txtReEnqueueDoctorName'"), R.id.txt_re_enqueue_doctor_name, "field 'txtReEnqueueDoctorName'", TextView.class);

    target.txtWaitingForPrescription = Utils.castView(Utils.findRequiredView(source, R.id.txt_waiting_for_prescription, "field 'txtWaitingForPrescription'"), R.id.txt_waiting_for_prescription, "field 'txtWaitingForPrescription'", TextView.class);

    // Both recycler views are only bound here. Their adapters are not set in this class.
    target.rvActiveDoctor = Utils.castView(Utils.findRequiredView(source, R.id.rv_active_doctor, "field 'rvActiveDoctor'"), R.id.rv_active_doctor, "field 'rvActiveDoctor'", RecyclerView.class);

    target.rvUsers = Utils.castView(Utils.findRequiredView(source, R.id.rv_users, "field 'rvUsers'"), R.id.rv_users, "field 'rvUsers'", RecyclerView.class);

    target.btnJoinQueue = Utils.castView(Utils.findRequiredView(source, R.id.btn_join_queue, "field 'btnJoinQueue'"), R.id.btn_join_queue, "field 'btnJoinQueue'", Button.class);

    target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'"), R.id.btn_cancel, "field 'btnCancel'", Button.class);

    target.loadingRemoteVideo = Utils.castView(Utils.findRequiredView(source, R.id.loading_remote_video, "field 'loadingRemoteVideo'"), R.id.loading_remote_video, "field 'loadingRemoteVideo'", LottieAnimationView.class);

    target.rootScrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'rootScrollView'"), R.id.scroll_view, "field 'rootScrollView'", ScrollView.class);

    // img_close has no field. Only its click is handled.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClickClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Hides the offline-doctor panel. requireNonNull throws if the fragment is detached when
        // tapped, and the host must be a DashboardActivity.
        target.offlineDoctorLayout.setVisibility(View.GONE);
        ((DashboardActivity) Objects.requireNonNull(target.getActivity())).showBottomNav();
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the bound views and click listeners so the old layout is released
    RecentConsultationFragment target = this.target;
    // A repeated unbind returns here.
    if (target == null) return;
    this.target = null;

    target.offlineDoctorLayout = null;
    target.llFollowUp = null;
    target.layoutDialogReEnqueue = null;
    target.missedCallListLayout = null;
    target.pastConsultationListLayout = null;
    target.llUpComingFollowUp = null;
    target.llWaitingForPrescriptionList = null;
    target.txtNoData = null;
    target.txtActiveNow = null;
    target.txtMissedCall = null;
    target.txtMissedCallOfflineDoctor = null;
    target.txtNotifyMe = null;
    target.txtPastConsultation = null;
    target.txtUpComingFollowUp = null;
    target.txtReEnqueueDoctorName = null;
    target.txtWaitingForPrescription = null;
    target.rvActiveDoctor = null;
    target.rvUsers = null;
    target.btnJoinQueue = null;
    target.btnCancel = null;
    target.loadingRemoteVideo = null;
    target.rootScrollView = null;

    // Detaching the listeners releases their references to the fragment held through the captured
    // target.
    viewNotifyMe.setOnClickListener(null);
    viewNotifyMe = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
