/*
 * Holds the views of the BMI range row layout (a category text, a range text and an indicator
 * view) and the bound BmiRangeData. It leaves setItem and setViewModel to a generated subclass.
 * Both inflate overloads end in ViewDataBinding.inflateInternal with the item_bmi_index layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.models.ehr.config.BmiRangeData;

public abstract class BmiIndexItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final View indicatorView;

  public BmiRangeData mItem;

  public BmiIndexItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryText, TextView rangeText, View indicatorView) {
    // _localFieldCount tells the ViewDataBinding base how many observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.rangeText = rangeText;
    this.indicatorView = indicatorView;
  }

  public abstract void setItem(@Nullable BmiRangeData item);

  public abstract void setViewModel(@Nullable BmiCalculatorViewModel viewModel);

  @NonNull
  public static BmiIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BmiIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so whatever root is passed receives the BMI row layout.
    return ViewDataBinding.<BmiIndexItemBinding>inflateInternal(inflater, LayoutIds.item_bmi_index, root, attachToRoot, component);
  }
}
