/*
 * Gives typed references to the views of the reset-password layout. inflate creates the layout
 * detached, optionally attaches it and calls bind. bind looks up seven required ids in order and
 * throws a NullPointerException naming the first one missing. Every view except the back button is
 * exposed under two field names that point to the same instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.alsatix.doctime.customs.MaterialEditText;

public final class ResetPasswordBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button resetButton;

  public final MaterialEditText confirmPasswordField;

  public final MaterialEditText currentPasswordField;

  public final MaterialEditText newPasswordField;

  public final ImageView backButton;

  public final TextView privacyHintText;

  public final TextView titleText;

  /**
   * The fields from here on are second names for the views above, assigned from the same
   * constructor arguments. For example, btnResetPassword and resetButton are one Button, so state
   * set through either shows on both.
   */
  public final Button btnResetPassword;

  public final MaterialEditText etCurrentPassword;

  public final MaterialEditText etNewPassword;

  public final MaterialEditText etConfirmNewPassword;

  public final TextView txtCheckPrivacyHint;

  public final TextView txtTitle;

  /**
   * Fills thirteen view fields from seven views: six arguments go to two fields each and
   * backButton to one.
   */
  public ResetPasswordBinding(ConstraintLayout rootView, Button resetButton,
      MaterialEditText confirmPasswordField,
      MaterialEditText currentPasswordField,
      MaterialEditText newPasswordField, ImageView backButton,
      TextView privacyHintText, TextView titleText) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.confirmPasswordField = confirmPasswordField;
    this.currentPasswordField = currentPasswordField;
    this.newPasswordField = newPasswordField;
    this.backButton = backButton;
    this.privacyHintText = privacyHintText;
    this.titleText = titleText;
    this.btnResetPassword = resetButton;
    this.etCurrentPassword = currentPasswordField;
    this.etNewPassword = newPasswordField;
    this.etConfirmNewPassword = confirmPasswordField;
    this.txtCheckPrivacyHint = privacyHintText;
    this.txtTitle = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; the root is added only after inflating
   * detached.
   */
  public static ResetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ResetPasswordBinding bind(View rootView) {
    int id;
    // id always holds the id just tried, so a break leaves the missing view's id for the error
    // message below.
    missingId: {
      id = ViewIds.btn_reset_password;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = ViewIds.et_confirm_password;
      MaterialEditText confirmPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordField == null) {
        break missingId;
      }

      id = ViewIds.et_current_password;
      MaterialEditText currentPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordField == null) {
        break missingId;
      }

      id = ViewIds.et_new_password;
      MaterialEditText newPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordField == null) {
        break missingId;
      }

      id = ViewIds.img_back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.txt_check_privacy_hint;
      TextView privacyHintText = ViewBindings.findChildViewById(rootView, id);
      if (privacyHintText == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view isn't a ConstraintLayout.
      return new ResetPasswordBinding((ConstraintLayout) rootView, resetButton,
          confirmPasswordField, currentPasswordField, newPasswordField, backButton, privacyHintText,
          titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
