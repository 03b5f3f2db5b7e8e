/*
 * Keeps the dialog's six views as final fields and holds the bound view model, whose setter the
 * concrete subclass supplies. The two inflate overloads and the two bind overloads all resolve
 * through the layout id fragment_bmi_patient_info_update_dialog. Each short form fetches
 * DataBindingUtil's default component and forwards to its longer form, which hands the work to
 * ViewDataBinding. The fields are set once in the constructor and never reassigned.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

import app.resources2.LayoutIds;

/**
 * Binding base for fragment_bmi_patient_info_update_dialog: the warning texts and the three buttons;
 * FragmentBmiPatientInfoUpdateDialogBindingImpl binds them to the view model.
 */
public abstract class FragmentBmiPatientInfoUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCalculateWithoutUpdate;

  @NonNull
  public final Button btnUpdateProfile;

  @NonNull
  public final ImageView iconResult;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView txtUpdateWarning;

  @NonNull
  public final TextView txtWarning;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until that has been
   * called.
   */
  @Bindable
  protected BmiCalculatorViewModel mViewModel;

  /**
   * Views are stored in the order they are passed, so a caller that swaps two arguments of the
   * same type stores the wrong view; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentBmiPatientInfoUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCalculateWithoutUpdate, Button btnUpdateProfile, ImageView iconResult, ImageView imgCancel, TextView txtUpdateWarning, TextView txtWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalculateWithoutUpdate = btnCalculateWithoutUpdate;
    this.btnUpdateProfile = btnUpdateProfile;
    this.iconResult = iconResult;
    this.imgCancel = imgCancel;
    this.txtUpdateWarning = txtUpdateWarning;
    this.txtWarning = txtWarning;
  }

  public abstract void setViewModel(@Nullable BmiCalculatorViewModel viewModel);

  @Nullable
  public BmiCalculatorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBmiPatientInfoUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, so both inflate forms
    // behave alike when no component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBmiPatientInfoUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; the binding created for this layout id is
    // returned as that type.
    return ViewDataBinding.<FragmentBmiPatientInfoUpdateDialogBinding>inflateInternal(inflater, LayoutIds.fragment_bmi_patient_info_update_dialog, root, attachToRoot, component);
  }

  public static FragmentBmiPatientInfoUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBmiPatientInfoUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this layout, because ViewDataBinding.bind
    // picks the binding class by the layout id.
    return (FragmentBmiPatientInfoUpdateDialogBinding) bind(component, view, LayoutIds.fragment_bmi_patient_info_update_dialog);
  }
}
