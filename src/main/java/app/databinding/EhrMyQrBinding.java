/*
 * Gives typed access to a layout holding a QR image, a submit button, a copy-link text and an
 * included toolbar. inflate creates fragment_e_h_r_my_q_r and passes the root to bind. bind checks
 * seven child IDs in order and stops at the first absent one with a NullPointerException naming
 * it. Only four of those children, plus the root ConstraintLayout, become fields.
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

import com.alsatix.doctime.R;

import com.google.android.material.button.MaterialButton;

public final class EhrMyQrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * A nested ShareQrBinding built from the view with ID toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ShareQrBinding toolbar;

  @NonNull
  public final TextView tvLinkCopy;

  public EhrMyQrBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSubmit,
      @NonNull ImageView ivQrCode, @NonNull ShareQrBinding toolbar, @NonNull TextView tvLinkCopy) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivQrCode = ivQrCode;
    this.toolbar = toolbar;
    this.tvLinkCopy = tvLinkCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EhrMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root rather than parent. Attaching, when asked for, is done
    // by hand before bind, so a bind failure leaves the root already inside parent.
    View root = inflater.inflate(R.layout.fragment_e_h_r_my_q_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EhrMyQrBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing ID, which
    // skips the return.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // iv_focus_vector, tv_link_share_label and tv_qr_code_share_disclaimer_label must exist, but
      // they are not stored.
      id = R.id.iv_focus_vector;
      ImageView ivFocusVector = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusVector == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so a missing toolbar is reported under its own ID.
      ShareQrBinding toolbarBinding = ShareQrBinding.bind(toolbar);

      id = R.id.tv_link_copy;
      TextView tvLinkCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkCopy == null) {
        break missingId;
      }

      id = R.id.tv_link_share_label;
      TextView tvLinkShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkShareLabel == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_share_disclaimer_label;
      TextView tvQrCodeShareDisclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeShareDisclaimerLabel == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new EhrMyQrBinding((ConstraintLayout) rootView, btnSubmit, ivQrCode, toolbarBinding,
          tvLinkCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
