/*
 * Abstract data-binding base for the BMI details screen. It keeps the view references and the
 * bindable view model, and its static inflate and bind methods both reach ViewDataBinding with the
 * fragment_bmi_details layout id. The concrete subclass implements setViewModel, while
 * getViewModel only reads back the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

import app.resources2.LayoutIds;

/**
 * Binding base for fragment_bmi_details: the BMI index and history lists with their labels;
 * FragmentBmiDetailsBindingImpl binds them to the view model.
 */
public abstract class BmiCalculatorBindingBase extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView bmiHistoryList;

  @NonNull
  public final RecyclerView bmiIndexList;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView bmiIndexLabel;

  @NonNull
  public final TextView textBmiIndexType;

  @NonNull
  public final TextView currentWeightLabel;

  @NonNull
  public final TextView idealWeightLabel;

  @NonNull
  public final TextView pastResultLabel;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView currentWeightValue;

  @NonNull
  public final TextView idealWeightValue;

  @NonNull
  public final View viewBmiIndex;

  @NonNull
  public final View viewCalculateAgain;

  @NonNull
  public final View bmiColorView;

  @NonNull
  public final View viewIdealWeight;

  @NonNull
  public final View viewYourBmiIndex;

  /**
   * Read by getViewModel and null until it is assigned; because setViewModel is abstract here,
   * only a subclass writes it.
   */
  @Bindable
  protected BmiCalculatorViewModel viewModel;

  /**
   * Only subclasses construct it, and the views are already inflated when they arrive.
   */
  protected BmiCalculatorBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Guideline endGuideline, RecyclerView bmiHistoryList, RecyclerView bmiIndexList, Guideline startGuideline, TextView bmiIndexLabel, TextView textBmiIndexType, TextView currentWeightLabel, TextView idealWeightLabel, TextView pastResultLabel, Guideline topGuideline, TextView currentWeightValue, TextView idealWeightValue, View viewBmiIndex, View viewCalculateAgain, View bmiColorView, View viewIdealWeight, View viewYourBmiIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.bmiHistoryList = bmiHistoryList;
    this.bmiIndexList = bmiIndexList;
    this.startGuideline = startGuideline;
    this.bmiIndexLabel = bmiIndexLabel;
    this.textBmiIndexType = textBmiIndexType;
    this.currentWeightLabel = currentWeightLabel;
    this.idealWeightLabel = idealWeightLabel;
    this.pastResultLabel = pastResultLabel;
    this.topGuideline = topGuideline;
    this.currentWeightValue = currentWeightValue;
    this.idealWeightValue = idealWeightValue;
    this.viewBmiIndex = viewBmiIndex;
    this.viewCalculateAgain = viewCalculateAgain;
    this.bmiColorView = bmiColorView;
    this.viewIdealWeight = viewIdealWeight;
    this.viewYourBmiIndex = viewYourBmiIndex;
  }

  /**
   * Left to the concrete binding. The Nullable annotation admits null, so getViewModel may return
   * null even after this is called.
   */
  public abstract void setViewModel(@Nullable BmiCalculatorViewModel viewModel);

  @Nullable
  public BmiCalculatorViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Convenience overload that supplies the default binding component held by DataBindingUtil and
   * passes every other argument through unchanged.
   */
  @NonNull
  public static BmiCalculatorBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BmiCalculatorBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_bmi_details, attaching it to root only when attachToRoot
    // is true. It returns the binding created for that layout, typed here as this base class.
    return ViewDataBinding.<BmiCalculatorBindingBase>inflateInternal(inflater, LayoutIds.fragment_bmi_details, root, attachToRoot, component);
  }

  /**
   * Wraps a fragment_bmi_details root that is already inflated instead of inflating one; like the
   * short inflate, it supplies the default component.
   */
  public static BmiCalculatorBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmiCalculatorBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_bmi_details layout id and its result is cast to this
    // base type, so the view must be the root of that layout.
    return (BmiCalculatorBindingBase) bind(component, view, LayoutIds.fragment_bmi_details);
  }
}
