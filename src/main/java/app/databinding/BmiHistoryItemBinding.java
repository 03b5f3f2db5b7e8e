/*
 * Binds the item_bmi_history_all layout to a BMI calculator view model and one BmiData item
 * through the data binding framework. Both static inflate methods end in inflateInternal, which
 * inflates the layout and returns the binding for it. The shorter overload supplies
 * DataBindingUtil's default component. The constructor keeps four views as fields. The two
 * variables come in through abstract setters, so what setting them does depends on a concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData;

public abstract class BmiHistoryItemBinding extends ViewDataBinding {
  public BmiCalculatorViewModel mViewModel;

  public BmiData mItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Receives every view the layout exposes but keeps only the image view and the three text views;
   * the three guidelines and imageView2 are accepted and not stored.
   */
  public BmiHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline GuidelineLeft, ImageView imageView, Guideline GuidelineRight, ImageView imageView2,
      Guideline TopGuideline, TextView textView1, Guideline bottomGuideline, TextView textView2,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setViewModel(@Nullable BmiCalculatorViewModel viewModel);

  public abstract void setItem(@Nullable BmiData item);

  @NonNull
  public static BmiHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BmiHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BmiHistoryItemBinding>inflateInternal(inflater, LayoutIds.item_bmi_history_all, parent, attachToParent, component);
  }
}
