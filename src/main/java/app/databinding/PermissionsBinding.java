/*
 * Declares the abstract data-binding holder for a permissions layout, keeping two buttons and two
 * text views as fields while the guideline parameters are taken but not stored. A
 * DialogLocalization and a PermissionsViewModel are each read through a getter over a public
 * field, and their setters are left abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsViewModel;

import app.permission.DialogLocalization;

public abstract class PermissionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  public DialogLocalization mLocalization;

  public PermissionsViewModel mViewModel;

  public PermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Guideline guidelineTop, @NonNull AppCompatButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull TextView titleText,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd,
      @NonNull TextView descriptionText, @NonNull Guideline guidelineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  /**
   * Abstract, like setViewModel below, so how these values reach the views depends on the
   * subclass.
   */
  public abstract void setLocalization(@Nullable DialogLocalization localization);

  public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

  @Nullable
  public DialogLocalization getLocalization() {
    return mLocalization;
  }

  public PermissionsViewModel getViewModel() {
    return mViewModel;
  }
}
