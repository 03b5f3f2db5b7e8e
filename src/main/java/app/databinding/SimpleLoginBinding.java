/*
 * Declares the typed view fields and the view-model accessor of a data-binding class for a login
 * layout. It extends ViewDataBinding and is abstract. A concrete subclass passes the binding
 * component, root and local field count to this constructor along with the views, and must
 * implement setViewModel. getViewModel reads back mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel;

public abstract class SimpleLoginBinding extends ViewDataBinding {
  /**
   * Public and unannotated, so it is null until assigned; getViewModel returns it as is.
   */
  public AuthenticationViewModel mViewModel;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Of the nineteen views passed in, only twelve become fields; appBarLayout, mainContent, the
   * four guidelines and helperText are taken but not stored. Nothing checks the views for null.
   */
  public SimpleLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Guideline fieldEndGuide, MaterialButton loginButton,
      ConstraintLayout mainContent, MaterialAutoCompleteTextView autoCompleteField,
      TextInputLayout inputLayout, Guideline fieldStartGuide, TextView titleText,
      TextInputLayout passwordLayout, ShapeableImageView logoImage, ImageView closeImage,
      Guideline toolbarEndGuide, MaterialToolbar toolbar, Guideline toolbarStartGuide,
      TextView messageText, TextView linkText, TextView subtitleText, TextView helperText,
      TextView footerText) {
    // The super call must come first by Java rules; it hands the binding component, root and local
    // field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.autoCompleteField = autoCompleteField;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.passwordLayout = passwordLayout;
    this.logoImage = logoImage;
    this.closeImage = closeImage;
    this.toolbar = toolbar;
    this.messageText = messageText;
    this.linkText = linkText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Subclasses implement this; the code here never assigns mViewModel itself, so getViewModel
   * reflects only what the implementation stores.
   */
  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }
}
