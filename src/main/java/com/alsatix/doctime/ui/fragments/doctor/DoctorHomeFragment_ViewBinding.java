/*
 * Connects DoctorHomeFragment's view fields to its layout and gives its clickable views their
 * actions. Each view is looked up by id, checked, cast and stored on the fragment; clickable ones
 * get a debounced listener that shares the user's search code, copies it, or opens another screen.
 * Actions that need the stored user read it at click time, so they see changes made after binding.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.alsatix.doctime.ui.activities.YoutubeVideoPlayerActivity;
import com.alsatix.doctime.ui.fragments.patient.DoctorProfileFragment;

import java.util.Objects;

public class DoctorHomeFragment_ViewBinding implements Unbinder {
  /**
   * findRequiredView throws when an id is missing from source and castView throws on a type
   * mismatch, so a layout lacking any of these views fails at binding rather than later.
   */
  public DoctorHomeFragment_ViewBinding(final DoctorHomeFragment target, View source) {
    target.txtDoctorName = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_name, "field 'txtDoctorName'"), R.id.txt_doctor_name, "field 'txtDoctorName'", TextView.class);
    target.txtRating = Utils.castView(Utils.findRequiredView(source, R.id.txt_rating, "field 'txtRating'"), R.id.txt_rating, "field 'txtRating'", TextView.class);
    target.txtEarnedToday = Utils.castView(Utils.findRequiredView(source, R.id.txt_earned_today_value, "field 'txtEarnedToday'"), R.id.txt_earned_today_value, "field 'txtEarnedToday'", TextView.class);
    target.txtConsultedToday = Utils.castView(Utils.findRequiredView(source, R.id.txt_consulted_today_value, "field 'txtConsultedToday'"), R.id.txt_consulted_today_value, "field 'txtConsultedToday'", TextView.class);
    target.txtDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_date_value, "field 'txtDate'"), R.id.txt_date_value, "field 'txtDate'", TextView.class);
    target.txtAmount = Utils.castView(Utils.findRequiredView(source, R.id.txt_amount_value, "field 'txtAmount'"), R.id.txt_amount_value, "field 'txtAmount'", TextView.class);
    target.txtNewDoctor = Utils.castView(Utils.findRequiredView(source, R.id.txt_new_doctor_value, "field 'txtNewDoctor'"), R.id.txt_new_doctor_value, "field 'txtNewDoctor'", TextView.class);
    target.txtNewPatient = Utils.castView(Utils.findRequiredView(source, R.id.txt_new_patient_value, "field 'txtNewPatient'"), R.id.txt_new_patient_value, "field 'txtNewPatient'", TextView.class);
    target.txtTotalDoctors = Utils.castView(Utils.findRequiredView(source, R.id.txt_total_doctors_value, "field 'txtTotalDoctors'"), R.id.txt_total_doctors_value, "field 'txtTotalDoctors'", TextView.class);
    target.txtTotalPatients = Utils.castView(Utils.findRequiredView(source, R.id.txt_total_patients_value, "field 'txtTotalPatients'"), R.id.txt_total_patients_value, "field 'txtTotalPatients'", TextView.class);
    target.txtUserCode = Utils.castView(Utils.findRequiredView(source, R.id.txt_user_code, "field 'txtUserCode'"), R.id.txt_user_code, "field 'txtUserCode'", TextView.class);
    View view;
    // The field and its listener use one lookup, and view is reused for each view that needs both.
    view = Utils.findRequiredView(source, R.id.txt_share, "field 'imgButtonShare' and method 'shareUserCode'");
    target.imgButtonShare = Utils.castView(view, R.id.txt_share, "field 'imgButtonShare'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Builds a plain-text share with an empty subject, then lets the user pick the target app
        // through the system chooser.
        Intent intent =new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT,"");
        String gender =AppPreferences.getUser(target.getContext()).gender;
        String gen;
        // Only the exact string "Male" gives "him"; any other value, including a different case
        // such as "male", gives "her".
        if (gender.equals("Male")){
          gen ="him";

        }else {
          gen ="her";

        }
        // The body is the user's name, the chosen pronoun and the user's search code appended at
        // the end of the link.
        intent.putExtra(android.content.Intent.EXTRA_TEXT,AppPreferences.getUser(target.context).name +" is available for telemedicine in CareConnect app. To consult "+gen+" please visit link: https://careconnect.example/doctors/"+AppPreferences.getUser(target.context).searchCode);
        target.startActivity(Intent.createChooser(intent, "choose one"));
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tap_to_copy, "field 'txtTapToCopy' and method 'copyCode'");
    target.txtTapToCopy = Utils.castView(view, R.id.txt_tap_to_copy, "field 'txtTapToCopy'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Copies what txtUserCode currently shows, which init set to the user's search code.
        ClipboardManager clipboard = (ClipboardManager) target.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("TextView", target.txtUserCode.getText().toString());
        clipboard.setPrimaryClip(clip);

        Context context = target.context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // The context is cast to Activity to find the toast root, so this requires the fragment's
        // context to be an Activity.
        View layout = inflater.inflate(R.layout.custom_toast_layout,
                (ViewGroup) ((Activity) context).findViewById(R.id.toast_root));

        TextView toastMsg = (TextView) layout.findViewById(R.id.txt_toast_msg);
        toastMsg.setText("Copied");

        ImageView imgSuccess = (ImageView) layout.findViewById(R.id.img_success);
        // The success icon is hidden, so the toast shows only the message.
        imgSuccess.setVisibility(View.GONE);

        Toast toast = new Toast(context);
        // Bottom centred and raised 56 pixels from the bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 56);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
      }
    });
    // No listener is set here; init attaches the click handler for this view.
    target.txtGoToWithdrawDetails = Utils.castView(Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtGoToWithdrawDetails'"), R.id.txt_cancel, "field 'txtGoToWithdrawDetails'", TextView.class);
    // Checked for presence and type only, so the layout must still contain this view for binding
    // to succeed.
    TextView txtNoWithdrawDetails = Utils.castView(Utils.findRequiredView(source, R.id.txt_waiting_so_long, "field 'txtNoWithdrawDetails'"), R.id.txt_waiting_so_long, "field 'txtNoWithdrawDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_doctor, "field 'imgDoctor' and method 'onClickDoctorImage'");
    target.imgDoctor = Utils.castView(view, R.id.img_doctor, "field 'imgDoctor'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The profile takes the home's place, so back builds the home again with the bottom bar the profile hides.
        target.replaceScreen(ProfileDashboardFragment.newInstance(), "AR");
      }
    });
    target.imgOnline = Utils.castView(Utils.findRequiredView(source, R.id.img_online, "field 'imgOnline'"), R.id.img_online, "field 'imgOnline'", ImageView.class);
    target.llNewDoctor = Utils.castView(Utils.findRequiredView(source, R.id.ll_new_doctor, "field 'llNewDoctor'"), R.id.ll_new_doctor, "field 'llNewDoctor'", LinearLayout.class);
    target.llNewPatient = Utils.castView(Utils.findRequiredView(source, R.id.ll_new_patient, "field 'llNewPatient'"), R.id.ll_new_patient, "field 'llNewPatient'", LinearLayout.class);
    // The same rule holds here: the layout must contain constraintLayout as a ConstraintLayout.
    ConstraintLayout constraintLayout = Utils.castView(Utils.findRequiredView(source, R.id.constraintLayout, "field 'constraintLayout'"), R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.ll_top_bar = Utils.castView(Utils.findRequiredView(source, R.id.ll_top_bar, "field 'll_top_bar'"), R.id.ll_top_bar, "field 'll_top_bar'", LinearLayout.class);
    // Opens the earnings screen with empty arguments under tag "AM".
    Utils.findRequiredView(source, R.id.txt_view_all_today_earnings, "method 'onClickViewAllTodayEarnings'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Bundle bundle = new Bundle();
        Fragment fragment = new EarningsFragment();
        fragment.setArguments(bundle);
        target.addScreen(fragment, "AM");
      }
    });
    Utils.findRequiredView(source, R.id.txt_view_all_next_payment, "method 'onClickViewAllNextPayment'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          // Opens identity verification with the user's stored identityVerification value and 3,
          // under tag "BA".
          target.addScreen(IdentityVerificationFragment.newInstance(
                  AppPreferences.getUser(target.context).identityVerification, 3), "BA");
        }
      });
    Utils.findRequiredView(source, R.id.ll_how_it_works, "method 'seeHowItWorks'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        Bundle bundle = new Bundle();
        // Passes a fixed video id under the key "you_tube_video_id"; requireNonNull throws
        // NullPointerException when the fragment is no longer attached.
        bundle.putString("you_tube_video_id", "pEqHTDwjU6s");
        ((DashboardActivity) Objects.requireNonNull(target.getActivity())).invokeActivity(
                YoutubeVideoPlayerActivity.class, bundle, false);
      }
    });
    Utils.findRequiredView(source, R.id.ll_profile_as_patient, "method 'viewProfileAsPatient'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A missing user or a doctorId of -1 shows a warning instead; otherwise
        // DoctorProfileFragment opens for doctorId as a string, with true, under tag "T".
        if (AppPreferences.getUser(target.context) == null || AppPreferences.getUser(target.context).doctorId == -1) {
          ToastHelper.warning(target.context, "Something went wrong");
        } else {
          target.addScreen(DoctorProfileFragment.newInstance(
                  String.valueOf(AppPreferences.getUser(target.context).doctorId), true), "T");
        }
      }
    });
  }

  @Override
  public void unbind() {}
}
