/*
 * Data binding base for the BMI calculator's patient-selection sheet: it holds the sheet's
 * BmiCalculatorViewModel, which subclasses set through setViewModel and callers read back with
 * getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

public abstract class FragmentBottomSheetBmiPatientSelectBinding extends ViewDataBinding {
  /**
   * Returned as-is by getViewModel, so it reads null until a view model has been assigned.
   */
  public BmiCalculatorViewModel mViewModel;

  public FragmentBottomSheetBmiPatientSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineRight, ImageView bannerImg,
      Guideline guidelineStart, Guideline guidelineTop) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(BmiCalculatorViewModel viewModel);

  public BmiCalculatorViewModel getViewModel() {
    return mViewModel;
  }
}
