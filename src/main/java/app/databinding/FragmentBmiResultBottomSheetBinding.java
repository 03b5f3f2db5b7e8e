/*
 * Holds the result sheet's title view and the binding of its included header layout, along with
 * the bound view model, whose setter the concrete subclass supplies. The inflate and bind
 * overloads all go through the layout id fragment_bmi_result_bottom_sheet. Each short form passes
 * DataBindingUtil's default component on to its longer form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

import app.resources2.LayoutIds;

/**
 * Binding base for fragment_bmi_result_bottom_sheet: a title over the included layout_bmi_result;
 * BmiResultBottomSheetBinding binds them to the view model.
 */
public abstract class FragmentBmiResultBottomSheetBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so its own views and variables are reached through it.
   */
  @NonNull
  public final LayoutBmiResultBinding headerBinding;

  @NonNull
  public final TextView titleTextView;

  /**
   * Null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected BmiCalculatorViewModel mViewModel;

  /**
   * Both views are stored as passed, and the first three arguments go to ViewDataBinding
   * unchanged.
   */
  protected FragmentBmiResultBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBmiResultBinding headerBinding, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable BmiCalculatorViewModel viewModel);

  @Nullable
  public BmiCalculatorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBmiResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBmiResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBmiResultBottomSheetBinding>inflateInternal(inflater, LayoutIds.fragment_bmi_result_bottom_sheet, root, attachToRoot, component);
  }

  public static FragmentBmiResultBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBmiResultBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (FragmentBmiResultBottomSheetBinding) bind(component, view, LayoutIds.fragment_bmi_result_bottom_sheet);
  }
}
