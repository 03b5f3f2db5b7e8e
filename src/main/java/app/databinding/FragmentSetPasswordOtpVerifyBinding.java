/*
 * Declares the data-binding base for the set-password OTP screen. It exposes eleven of the views
 * passed to its constructor as public final fields and holds a SetPasswordViewModel slot.
 * setViewModel is abstract, so subclasses supply it, while the base only stores view references
 * and reads the model back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.customs.DTOtpEditText;
import com.alsatix.doctime.ui.fragments.more.new_set_password.SetPasswordViewModel;

public abstract class FragmentSetPasswordOtpVerifyBinding extends ViewDataBinding {
  public final Button submitButton;

  public final TextView titleText;

  public final DTOtpEditText otpInput;

  /**
   * Nested binding of type TransparentLoaderBinding, the same type as confirmPasswordField and
   * footerField.
   */
  public final TransparentLoaderBinding newPasswordField;

  public final TransparentLoaderBinding confirmPasswordField;

  public final MaterialToolbar toolbar;

  public final TextView subtitleText;

  public final TextView errorText;

  public final TextView descriptionText;

  public final TextView hintText;

  public final TransparentLoaderBinding footerField;

  /**
   * Nothing in this class assigns it; because setViewModel is abstract, writing the field is left
   * to subclasses.
   */
  protected SetPasswordViewModel viewModel;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding. The app bar, the
   * guidelines, both ImageViews and the LinearLayout are accepted but not kept, so they are
   * reachable only through the root view.
   */
  public FragmentSetPasswordOtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Guideline guideline12, Button submitButton, TextView titleText,
      Guideline guideline13, DTOtpEditText otpInput, ImageView ivSetPasswords,
      ImageView ivTriangleTop, TransparentLoaderBinding newPasswordField, LinearLayout layoutFields,
      TransparentLoaderBinding confirmPasswordField, Guideline guideline14,
      MaterialToolbar toolbar, Guideline guideline, TextView subtitleText, TextView errorText,
      TextView descriptionText, TextView hintText, TransparentLoaderBinding footerField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.otpInput = otpInput;
    this.newPasswordField = newPasswordField;
    this.confirmPasswordField = confirmPasswordField;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.errorText = errorText;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
    this.footerField = footerField;
  }

  public abstract void setViewModel(SetPasswordViewModel viewModel);

  /**
   * Returns the field as it is, so the result is null until a subclass stores a model.
   */
  public SetPasswordViewModel getViewModel() {
    return viewModel;
  }
}
