/*
 * Base data-binding class for the BMI calculator screen, exposing the included result layout and
 * the result text as fields and leaving setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

public abstract class AbstractBmiCalculatorBinding extends ViewDataBinding {

  /**
   * Binding of the included result layout, passed in already created.
   */
  public final LayoutBmiResultBinding includedLayout;

  public final TextView bmiResultText;

  protected BmiCalculatorViewModel viewModel;

  public AbstractBmiCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline center, Guideline endGuideline, LayoutBmiResultBinding includedLayout,
      Guideline guideline3, TextView bmiResultText, Guideline guideline4, View view1, View view2,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.bmiResultText = bmiResultText;
  }

  public abstract void setViewModel(BmiCalculatorViewModel viewModel);

  /**
   * Returns the protected viewModel field, which is null until a subclass assigns it.
   */
  public BmiCalculatorViewModel getViewModel() {
    return viewModel;
  }
}
