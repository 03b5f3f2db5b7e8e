/*
 * Gives typed access to the missed-consultation dialog's views: inflate creates the layout, and
 * bind resolves its nine required children by id, failing on the first one that is missing. Eight
 * of them become fields; the container is only checked for presence, and the root is cast to
 * ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public final class MissedConsultationDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout referNowButton;

  @NonNull
  public final ImageView referIcon;

  @NonNull
  public final LottieAnimationView statusAnimation;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView readyToRejoinText;

  @NonNull
  public final TextView missedConsultationText;

  @NonNull
  public final TextView referNowText;

  @NonNull
  public final TextView titleText;

  public MissedConsultationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout referNowButton, @NonNull ImageView referIcon,
      @NonNull LottieAnimationView statusAnimation, @NonNull ImageView closeIcon,
      @NonNull TextView readyToRejoinText, @NonNull TextView missedConsultationText,
      @NonNull TextView referNowText, @NonNull TextView titleText) {
    this.root = rootView;
    this.referNowButton = referNowButton;
    this.referIcon = referIcon;
    this.statusAnimation = statusAnimation;
    this.closeIcon = closeIcon;
    this.readyToRejoinText = readyToRejoinText;
    this.missedConsultationText = missedConsultationText;
    this.referNowText = referNowText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MissedConsultationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissedConsultationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added below instead, so the binding always wraps the
    // inflated root and never the parent that an attaching inflate would return.
    View root = inflater.inflate(LayoutIds.dialog_missed_consuntation, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissedConsultationDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so on a break id names the view that was missing.
    int id;
    missingId: {
      id = ViewIds.btn_refer_now;
      ConstraintLayout btn_refer_now = ViewBindings.findChildViewById(rootView, id);
      if (btn_refer_now == null) {
        break missingId;
      }

      id = ViewIds.cl_container;
      // cl_container has to be present for bind to succeed, but it is not stored.
      ConstraintLayout cl_container = ViewBindings.findChildViewById(rootView, id);
      if (cl_container == null) {
        break missingId;
      }

      id = ViewIds.icon_refer;
      ImageView icon_refer = ViewBindings.findChildViewById(rootView, id);
      if (icon_refer == null) {
        break missingId;
      }

      id = ViewIds.img_status;
      LottieAnimationView img_status = ViewBindings.findChildViewById(rootView, id);
      if (img_status == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView iv_close = ViewBindings.findChildViewById(rootView, id);
      if (iv_close == null) {
        break missingId;
      }

      id = ViewIds.txt_if_you_are_ready_rejoin;
      TextView txt_if_you_are_ready_rejoin = ViewBindings.findChildViewById(rootView, id);
      if (txt_if_you_are_ready_rejoin == null) {
        break missingId;
      }

      id = ViewIds.txt_missed_consultation_with;
      TextView txt_missed_consultation_with = ViewBindings.findChildViewById(rootView, id);
      if (txt_missed_consultation_with == null) {
        break missingId;
      }

      id = ViewIds.txt_refer_now;
      TextView txt_refer_now = ViewBindings.findChildViewById(rootView, id);
      if (txt_refer_now == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView txt_title = ViewBindings.findChildViewById(rootView, id);
      if (txt_title == null) {
        break missingId;
      }

      // Argument order maps ids to fields: btn_refer_now to referNowButton, icon_refer to
      // referIcon, img_status to statusAnimation, iv_close to closeIcon,
      // txt_if_you_are_ready_rejoin to readyToRejoinText, txt_missed_consultation_with to
      // missedConsultationText, txt_refer_now to referNowText, txt_title to titleText.
      return new MissedConsultationDialogBinding((ConstraintLayout) rootView, btn_refer_now,
          icon_refer, img_status, iv_close, txt_if_you_are_ready_rejoin,
          txt_missed_consultation_with, txt_refer_now, txt_title);
    }
    // Reached only through break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
