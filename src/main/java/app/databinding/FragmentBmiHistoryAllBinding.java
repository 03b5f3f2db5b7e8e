/*
 * Declares a data-binding class for a BMI history list screen that keeps the recycler view, the
 * title text and a bindable BmiCalculatorViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

public abstract class FragmentBmiHistoryAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @Bindable
  public BmiCalculatorViewModel mViewModel;

  public FragmentBmiHistoryAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, ConstraintLayout layout, RecyclerView recyclerView,
      Guideline startGuideline, TextView titleText, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * A concrete subclass supplies this setter; getViewModel below returns whatever mViewModel
   * holds, which is null until a view model has been stored there.
   */
  public abstract void setViewModel(@Nullable BmiCalculatorViewModel viewModel);

  public BmiCalculatorViewModel getViewModel() {
    return mViewModel;
  }
}
