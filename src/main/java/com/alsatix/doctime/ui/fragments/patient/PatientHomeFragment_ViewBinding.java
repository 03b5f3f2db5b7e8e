/*
 * Binds the views of a patient home layout into fields of a PatientHomeFragment and attaches click
 * handlers, all inside one constructor. Each view is looked up by id in the source view and cast
 * to its expected class, so a missing or mistyped view throws while binding rather than later.
 * Click handlers keep a reference to the target fragment and read its fields (context,
 * notifyEnabled, alertStatus, offlineDoctorId, selectedDistrictValue2) only when clicked, so those
 * fields must be set before the user taps. Handlers that reach the host activity cast it to
 * DashboardActivity, so the fragment needs that host.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.alsatix.doctime.R;
import app.subscription.ui.EntLandingFragment;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.activities.YoutubeVideoPlayerActivity;

import app.network.StringRequestCallback;
import api.PatientService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Unbinder so the fragment can hold the binding, but all work happens in the
 * constructor; target and source must be non-null.
 */
public class PatientHomeFragment_ViewBinding implements Unbinder {
  public PatientHomeFragment_ViewBinding(final PatientHomeFragment target, View source) {
    // Each plain binding finds a required view by id, casts it to the given class and assigns the
    // fragment field; the quoted description is used only in the exception message when the view
    // is absent or of another class.
    target.offlineDoctorLayout = Utils.castView(Utils.findRequiredView(source, R.id.offline_doctor_layout, "field 'offlineDoctorLayout'"), R.id.offline_doctor_layout, "field 'offlineDoctorLayout'", ConstraintLayout.class);
    target.llFollowUp = Utils.castView(Utils.findRequiredView(source, R.id.ll_follow_up, "field 'llFollowUp'"), R.id.ll_follow_up, "field 'llFollowUp'", LinearLayout.class);
    target.layoutDialogReEnqueue = Utils.castView(Utils.findRequiredView(source, R.id.layout_dialog_re_enqueue, "field 'layoutDialogReEnqueue'"), R.id.layout_dialog_re_enqueue, "field 'layoutDialogReEnqueue'", ConstraintLayout.class);
    target.clAddDistrictDialog = Utils.castView(Utils.findRequiredView(source, R.id.cl_add_district_dialog, "field 'clAddDistrictDialog'"), R.id.cl_add_district_dialog, "field 'clAddDistrictDialog'", ConstraintLayout.class);
    target.recentConsultationListLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_recent_consultation_list, "field 'recentConsultationListLayout'"), R.id.ll_recent_consultation_list, "field 'recentConsultationListLayout'", LinearLayout.class);
    // Reused for each id that needs both a cast and a listener, so the listener goes on the same
    // view instance that was type-checked or stored.
    View view;
    // The description names both a field and a handler because this view gets a cast check and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_how_it_works, "field 'llHowItWorks' and method 'seeHowItWorks'");
    // Only checks the view type; the result is not kept.
    Utils.castView(view, R.id.ll_how_it_works, "field 'llHowItWorks'", LinearLayout.class);
    // A debouncing listener drops a second click until the main thread re-enables clicks, so a
    // fast double tap starts the video player once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The bundle carries a fixed video id under the key "you_tube_video_id", which the player
        // activity receives through invokeActivity.
        Bundle bundle = new Bundle();
        bundle.putString("you_tube_video_id", "oxFYuT97Zsg");
        // getActivity() is null when the fragment is detached; the click is then ignored instead
        // of failing on the cast.
        if (target.getActivity() != null) {
          ((DashboardActivity) target.getActivity()).invokeActivity(YoutubeVideoPlayerActivity.class, bundle, false);
        }
      }
    });
    target.missedCallListLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_missed_call_list, "field 'missedCallListLayout'"), R.id.ll_missed_call_list, "field 'missedCallListLayout'", LinearLayout.class);
    target.llUpComingFollowUp = Utils.castView(Utils.findRequiredView(source, R.id.ll_up_coming_follow_up, "field 'llUpComingFollowUp'"), R.id.ll_up_coming_follow_up, "field 'llUpComingFollowUp'", LinearLayout.class);
    target.llActiveNow = Utils.castView(Utils.findRequiredView(source, R.id.ll_active_now, "field 'llActiveNow'"), R.id.ll_active_now, "field 'llActiveNow'", LinearLayout.class);
    target.llMissedCall = Utils.castView(Utils.findRequiredView(source, R.id.ll_missed_call, "field 'llMissedCall'"), R.id.ll_missed_call, "field 'llMissedCall'", LinearLayout.class);
    target.llRecentlyViewed = Utils.castView(Utils.findRequiredView(source, R.id.ll_recently_viewed, "field 'llRecentlyViewed'"), R.id.ll_recently_viewed, "field 'llRecentlyViewed'", LinearLayout.class);
    target.llWaitingForPrescriptionList = Utils.castView(Utils.findRequiredView(source, R.id.ll_waiting_for_prescription_list, "field 'llWaitingForPrescriptionList'"), R.id.ll_waiting_for_prescription_list, "field 'llWaitingForPrescriptionList'", LinearLayout.class);
    target.llPendingPrescription = Utils.castView(Utils.findRequiredView(source, R.id.ll_pending_prescription, "field 'llPendingPrescription'"), R.id.ll_pending_prescription, "field 'llPendingPrescription'", LinearLayout.class);
    target.rlAvailableConsultation = Utils.castView(Utils.findRequiredView(source, R.id.rl_available_consultation, "field 'rlAvailableConsultation'"), R.id.rl_available_consultation, "field 'rlAvailableConsultation'", RelativeLayout.class);
    target.rlRecentConsultation = Utils.castView(Utils.findRequiredView(source, R.id.rl_recent_consultation, "field 'rlRecentConsultation'"), R.id.rl_recent_consultation, "field 'rlRecentConsultation'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_user, "field 'imgUserProfilePicture' and method 'onClickUserImage'");
    target.imgUserProfilePicture = Utils.castView(view, R.id.img_user, "field 'imgUserProfilePicture'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A new profile fragment is built on every click and passed to addScreen with the tag
        // "AQ".
        target.addScreen(PatientProfileFragment.newInstance(), "AQ");
      }
    });
    view = Utils.findRequiredView(source, R.id.img_health_benefit_activated, "field 'imgHealthPlan' and method 'onHealthBenefitIconClick'");
    target.imgHealthPlan = Utils.castView(view, R.id.img_health_benefit_activated, "field 'imgHealthPlan'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The Kotlin companion object supplies the factory; it is called with true and the tag
        // "EL".
        target.addScreen(EntLandingFragment.Companion.newInstance(true), "EL");
      }
    });
    target.txtUserName = Utils.castView(Utils.findRequiredView(source, R.id.txt_user_name, "field 'txtUserName'"), R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    // Only checks the view type; the result is not kept.
    Utils.castView(Utils.findRequiredView(source, R.id.txt_recently_viewed, "field 'txtRecentlyViewed'"), R.id.txt_recently_viewed, "field 'txtRecentlyViewed'", TextView.class);
    target.txtDoctorViewCount = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_view_count, "field 'txtDoctorViewCount'"), R.id.txt_doctor_view_count, "field 'txtDoctorViewCount'", TextView.class);
    target.txtMissedCallOfflineDoctor = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_is_offline, "field 'txtMissedCallOfflineDoctor'"), R.id.txt_doctor_is_offline, "field 'txtMissedCallOfflineDoctor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_notify_me, "field 'txtNotifyMe' and method 'onClickNotifyMe'");
    target.txtNotifyMe = Utils.castView(view, R.id.txt_notify_me, "field 'txtNotifyMe'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // An alert that is already set is toggled with status 0.
        int alertStatus = target.notifyEnabled ? 0 : target.alertStatus;
        // Worked example: with notifyEnabled true the request sends 0 whatever alertStatus holds;
        // with notifyEnabled false and alertStatus 2 it sends 2. The reply goes to an
        // AlertToggleListener that holds the fragment.
        PatientService.getInstance(target.context).toggleAlert(target.offlineDoctorId, alertStatus, new AlertToggleListener(target));
      }
    });
    target.txtUpComingFollowUp = Utils.castView(Utils.findRequiredView(source, R.id.txt_up_coming_follow_up, "field 'txtUpComingFollowUp'"), R.id.txt_up_coming_follow_up, "field 'txtUpComingFollowUp'", TextView.class);
    target.txtReEnqueueDoctorName = Utils.castView(Utils.findRequiredView(source, R.id.txt_re_enqueue_doctor_name, "field 'txtReEnqueueDoctorName'"), R.id.txt_re_enqueue_doctor_name, "field 'txtReEnqueueDoctorName'", TextView.class);
    // The RecyclerViews are only assigned here; this class sets no adapter or layout manager on
    // them.
    target.recyclerViewOnlineDoctor = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview_online_doctor, "field 'recyclerViewOnlineDoctor'"), R.id.recyclerview_online_doctor, "field 'recyclerViewOnlineDoctor'", RecyclerView.class);
    target.recyclerViewSpecialities = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview_specialities, "field 'recyclerViewSpecialities'"), R.id.recyclerview_specialities, "field 'recyclerViewSpecialities'", RecyclerView.class);
    target.recyclerViewRecentlyViewed = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview_recently_view, "field 'recyclerViewRecentlyViewed'"), R.id.recyclerview_recently_view, "field 'recyclerViewRecentlyViewed'", RecyclerView.class);
    target.rvActiveDoctor = Utils.castView(Utils.findRequiredView(source, R.id.rv_active_doctor, "field 'rvActiveDoctor'"), R.id.rv_active_doctor, "field 'rvActiveDoctor'", RecyclerView.class);
    target.rvBanner = Utils.castView(Utils.findRequiredView(source, R.id.rv_banner, "field 'rvBanner'"), R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
    target.autoCompleteTextView = Utils.castView(Utils.findRequiredView(source, R.id.et_search, "field 'autoCompleteTextView'"), R.id.et_search, "field 'autoCompleteTextView'", AutoCompleteTextView.class);
    target.btnJoinQueue = Utils.castView(Utils.findRequiredView(source, R.id.btn_join_queue, "field 'btnJoinQueue'"), R.id.btn_join_queue, "field 'btnJoinQueue'", Button.class);
    target.btnCancel = Utils.castView(Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'"), R.id.btn_cancel, "field 'btnCancel'", Button.class);
    // The spinner is stored only; the save handler below reads the chosen value from
    // selectedDistrictValue2, not from the spinner.
    target.spinnerDistrict = Utils.castView(Utils.findRequiredView(source, R.id.spinner_district, "field 'spinnerDistrict'"), R.id.spinner_district, "field 'spinnerDistrict'", SmartMaterialSpinner.class);
    // A method-only binding: the view is not stored in a field, it only gets a listener.
    view = Utils.findRequiredView(source, R.id.txt_view_all_specialities, "method 'onViewAllSpecialtiesClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Delegates to the dashboard activity when attached; when detached the click does nothing.
        if (target.getActivity() != null) {
          ((DashboardActivity) target.getActivity()).onCLickItem3();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_view_all_recent_consults, "method 'onClickViewConsultations'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (target.getActivity() != null) {
          ((DashboardActivity) target.getActivity()).onCLickItem2();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_view_all_doctors, "method 'viewAllOnlineDoctor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Opens the doctor search screen built with 0 and true, under the tag "S".
        target.addScreen(DoctorSearchFragment.newInstance(0, true), "S");
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClickClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The layout is hidden before the activity check, so it disappears even when detached; the
        // bottom navigation is shown again only when attached.
        target.offlineDoctorLayout.setVisibility(View.GONE);
        if (target.getActivity() != null) {
          ((DashboardActivity) target.getActivity()).showBottomNav();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_district_save, "method 'onClickAddDistrictSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both values must be positive: selectedDistrictValue2 of 0 shows the error toast, as does
        // a stored user id of 0 even when a district was chosen. The user is read from
        // AppPreferences here and again below.
        if (target.selectedDistrictValue2 > 0 && AppPreferences.getUser(target.context).userId > 0) {
          // The fragment's districtId and userId are updated before the request is sent, so they
          // hold the new values even if the request later fails.
          target.districtId = target.selectedDistrictValue2;
          int userId = target.userId = AppPreferences.getUser(target.context).userId;
          int districtId = target.districtId;
          PatientService apiService = PatientService.getInstance(target.context);
          DistrictSaveListener listener = new DistrictSaveListener(target);
          // The path is built by appending to the service base, e.g. user 42 gives url("users/")
          // followed by "42/district".
          String url = apiService.url("users/") + userId + "/district";
          JSONObject body = new JSONObject();
          if (districtId > 0) {
            try {
              body.put("district_id", districtId);
            } catch (JSONException e) {
              // If put fails, the stack trace is printed and the PUT still goes out with an empty
              // body.
              e.printStackTrace();
            }
          }
          // Sent as a PUT with tag "CZ" and the service's headers; StringRequestCallback wraps the
          // DistrictSaveListener, which holds the fragment.
          apiService.doJSONObjectRequest(url, Request.Method.PUT, "CZ", body, apiService.getHeaders(apiService.getContext()), true, new StringRequestCallback(apiService, listener));
        } else {
          // The error message comes from a string resource, read through the fragment's stored
          // context.
          Context context = target.context;
          ToastHelper.error(context, context.getString(R.string.error_select_district));
        }
      }
    });
  }

  /**
   * Clears nothing: bound fields and listeners stay in place after unbind() returns.
   */
  @Override
  public void unbind() {
  }
}
