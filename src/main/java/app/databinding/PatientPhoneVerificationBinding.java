/*
 * Binds a phone-verification fragment layout to typed fields. inflate expands the layout detached,
 * optionally attaches it, and calls bind. bind looks up twelve children by id in a fixed order and
 * stops at the first one missing, turning its id into a resource name for the thrown
 * NullPointerException. Only ten of those twelve are kept, along with the root; the constructor
 * just stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.alsatix.doctime.customs.DTOtpEditText;

public final class PatientPhoneVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as DTOtpEditText, so the view at et_otp must be of that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final DTOtpEditText etOtp;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView facingProblemText;

  @NonNull
  public final TextView tapHereText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView enter6DigitCodeText;

  @NonNull
  public final TextView enterAuthCodeText;

  @NonNull
  public final TextView resendText;

  /**
   * Stores references only; no lookups happen here, so bind is where the presence of each view is
   * enforced.
   */
  public PatientPhoneVerificationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnConfirm, @NonNull DTOtpEditText etOtp, @NonNull ImageView imgSuccess,
      @NonNull ImageView ivBack, @NonNull TextView facingProblemText, @NonNull TextView tapHereText,
      @NonNull TextView titleText, @NonNull TextView enter6DigitCodeText,
      @NonNull TextView enterAuthCodeText, @NonNull TextView resendText) {
    this.rootLayout = rootLayout;
    this.btnConfirm = btnConfirm;
    this.etOtp = etOtp;
    this.imgSuccess = imgSuccess;
    this.ivBack = ivBack;
    this.facingProblemText = facingProblemText;
    this.tapHereText = tapHereText;
    this.titleText = titleText;
    this.enter6DigitCodeText = enter6DigitCodeText;
    this.enterAuthCodeText = enterAuthCodeText;
    this.resendText = resendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PatientPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root itself; addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_patient_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientPhoneVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order written, so if both et_otp and txt_resend are absent the error names
    // et_otp.
    missingId: {
      id = ViewIds.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.et_otp;
      DTOtpEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      // img_phone and ll_otp must exist for binding to succeed, yet neither is passed on, so no
      // field exposes them.
      id = ViewIds.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = ViewIds.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ll_otp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = ViewIds.tv_facing_problem_logging_in;
      TextView facingProblemText = ViewBindings.findChildViewById(rootView, id);
      if (facingProblemText == null) {
        break missingId;
      }

      id = ViewIds.tv_tap_here;
      TextView tapHereText = ViewBindings.findChildViewById(rootView, id);
      if (tapHereText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.txt_enter_6_digit_code;
      TextView enter6DigitCodeText = ViewBindings.findChildViewById(rootView, id);
      if (enter6DigitCodeText == null) {
        break missingId;
      }

      id = ViewIds.txt_enter_auth_code;
      TextView enterAuthCodeText = ViewBindings.findChildViewById(rootView, id);
      if (enterAuthCodeText == null) {
        break missingId;
      }

      id = ViewIds.txt_resend;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new PatientPhoneVerificationBinding((ConstraintLayout) rootView, btnConfirm, etOtp,
          imgSuccess, ivBack, facingProblemText, tapHereText, titleText, enter6DigitCodeText,
          enterAuthCodeText, resendText);
    }
    // getResourceName yields the package:type/name form of the failed id, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
