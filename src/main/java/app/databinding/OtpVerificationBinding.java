/*
 * Binds the OTP verification screen. inflate builds the layout, and bind resolves thirteen
 * required children by id, starting with an included toolbar that becomes a HeaderToolbarBinding
 * before the rest are checked. The resulting binding exposes the toolbar binding, the confirm
 * button, the OTP input, the resend group and five text views. The divider, both guidelines and
 * the phone image must exist but are not kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.customs.DTOtpEditText;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class OtpVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Created from the appbar include's root view by HeaderToolbarBinding.bind.
   */
  @NonNull
  public final HeaderToolbarBinding appBar;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final DTOtpEditText otpInput;

  /**
   * A ConstraintLayout Group, so changing its visibility changes every view it references in the
   * layout.
   */
  @NonNull
  public final Group resendGroup;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView resendOtp;

  /**
   * Filled from the resend_time id, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView resendTimer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView resendText;

  public OtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderToolbarBinding appBar, @NonNull Button confirmButton,
      @NonNull DTOtpEditText otpInput, @NonNull Group resendGroup, @NonNull TextView header,
      @NonNull TextView resendOtp, @NonNull TextView resendTimer, @NonNull TextView subtitle,
      @NonNull TextView resendText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.confirmButton = confirmButton;
    this.otpInput = otpInput;
    this.resendGroup = resendGroup;
    this.header = header;
    this.resendOtp = resendOtp;
    this.resendTimer = resendTimer;
    this.subtitle = subtitle;
    this.resendText = resendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_b_l_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerificationBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    missingId: {
      id = ViewIds.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups. An exception from
      // HeaderToolbarBinding.bind is not caught here, so it ends this method before confirm is
      // searched.
      HeaderToolbarBinding appBar = HeaderToolbarBinding.bind(appbar);

      id = ViewIds.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.et_otp;
      DTOtpEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      // Guidelines are looked up by id like any other view, and a missing one fails the bind even
      // though neither guideline is stored.
      id = ViewIds.gd_left;
      Guideline gdLeft = ViewBindings.findChildViewById(rootView, id);
      if (gdLeft == null) {
        break missingId;
      }

      id = ViewIds.gd_right;
      Guideline gdRight = ViewBindings.findChildViewById(rootView, id);
      if (gdRight == null) {
        break missingId;
      }

      id = ViewIds.grp_resend;
      Group grpResend = ViewBindings.findChildViewById(rootView, id);
      if (grpResend == null) {
        break missingId;
      }

      id = ViewIds.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = ViewIds.resend_otp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = ViewIds.resend_time;
      TextView resendTime = ViewBindings.findChildViewById(rootView, id);
      if (resendTime == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.txt_resend;
      TextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      // Local names follow the layout ids and map onto differently named fields: confirm to
      // confirmButton, etOtp to otpInput, grpResend to resendGroup and txtResend to resendText.
      // The cast requires a ConstraintLayout root.
      return new OtpVerificationBinding((ConstraintLayout) rootView, appBar, confirm, etOtp,
          grpResend, header, resendOtp, resendTime, subtitle, txtResend);
    }
    // Example: a layout lacking gd_right stops after five successful lookups, so id equals
    // ViewIds.gd_right when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
