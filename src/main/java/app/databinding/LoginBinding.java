/*
 * Binds an already inflated login layout to typed fields: a login button, two TextInputEditText
 * fields with their TextInputLayout wrappers, and two text views. There is no inflate method, so
 * callers inflate the layout themselves and pass its root to bind. bind looks up the seven ids in
 * a fixed order and throws on the first one that is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.alsatix.doctime.R;

/**
 * The fields are final and assigned only in the constructor, so a binding stays tied to the tree
 * passed to bind.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextInputEditText emailPhoneInput;

  @NonNull
  public final TextInputLayout emailPhoneLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView useMobileText;

  /**
   * The parameter order differs from the field order: both inputs come before both layouts, and
   * useMobileText comes before forgotPasswordText. Callers must follow this order, since
   * neighbouring parameters share a type and a swap still compiles.
   */
  public LoginBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button loginButton,
      @NonNull final TextInputEditText emailPhoneInput,
      @NonNull final TextInputEditText passwordInput,
      @NonNull final TextInputLayout emailPhoneLayout,
      @NonNull final TextInputLayout passwordLayout, @NonNull final TextView useMobileText,
      @NonNull final TextView forgotPasswordText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.emailPhoneInput = emailPhoneInput;
    this.passwordInput = passwordInput;
    this.emailPhoneLayout = emailPhoneLayout;
    this.passwordLayout = passwordLayout;
    this.useMobileText = useMobileText;
    this.forgotPasswordText = forgotPasswordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already hold the inflated login layout, because nothing here inflates it.
   */
  @NonNull
  public static LoginBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The lookup order follows the ids, not the constructor, so the reported id is the first
      // missing one in this sequence.
      id = R.id.btn_login;
      final Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.et_email_phone;
      final TextInputEditText emailPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (emailPhoneInput == null) {
        break missingId;
      }

      id = R.id.et_password;
      final TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // The edit texts are found directly by their own ids, so they are resolved on their own and
      // not through their layouts.
      id = R.id.til_email_phone;
      final TextInputLayout emailPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailPhoneLayout == null) {
        break missingId;
      }

      id = R.id.til_password;
      final TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.tv_use_mobile;
      final TextView useMobileText = ViewBindings.findChildViewById(rootView, id);
      if (useMobileText == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      final TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the arguments are reordered to match the
      // constructor.
      return new LoginBinding((ConstraintLayout) rootView, loginButton, emailPhoneInput,
          passwordInput, emailPhoneLayout, passwordLayout, useMobileText, forgotPasswordText);
    }
    // Builds the message from the last id tried, for example ending in ":id/til_password" when
    // only that wrapper is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
