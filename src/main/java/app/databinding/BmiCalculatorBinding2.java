/*
 * An abstract ViewDataBinding that exposes an included result header as a nested binding and a
 * title TextView. It also declares a @Bindable view model field whose setter a subclass must
 * supply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

public abstract class BmiCalculatorBinding2 extends ViewDataBinding {
  @NonNull
  public final LayoutBmiResultBinding headerBmi;

  @NonNull
  public final TextView titleBmi;

  @Bindable
  public BmiCalculatorViewModel mViewModel;

  public BmiCalculatorBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LayoutBmiResultBinding headerBmi, TextView titleBmi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBmi = headerBmi;
    this.titleBmi = titleBmi;
  }

  public abstract void setViewModel(@Nullable BmiCalculatorViewModel viewModel);
}
