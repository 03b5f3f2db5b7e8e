/*
 * Declares the data-binding holder for the BMI calculator screen. The base class keeps final
 * references to the inputs, the gender radio buttons, the number picker and the result labels,
 * while a concrete subclass supplies setViewModel. The view model sits in the public mViewModel
 * field, which getViewModel reads directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.shawnlin.numberpicker.NumberPicker;

public abstract class FragmentCalculatorBinding extends ViewDataBinding {
  /**
   * Public and not final; it starts as null, so getViewModel returns null until something assigns
   * it.
   */
  public BmiCalculatorViewModel mViewModel;

  @NonNull
  public final Button calculateButton;

  @NonNull
  public final EditText heightInput;

  @NonNull
  public final EditText weightInput;

  @NonNull
  public final EditText ageInput;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioButton otherRadio;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView resultLabel;

  @NonNull
  public final TextView bmiValue;

  @NonNull
  public final TextView bmiCategory;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final TextView unitLabel;

  /**
   * Only views that have a field here are stored. The three guidelines, the radio group,
   * headerLabel and the four circle views are accepted as arguments but not kept by this class.
   */
  public FragmentCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button calculateButton, EditText heightInput, EditText weightInput, EditText ageInput,
      Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree,
      RadioButton maleRadio, RadioGroup genderGroup, RadioButton femaleRadio,
      RadioButton otherRadio, NumberPicker numberPicker, TextView titleLabel, TextView headerLabel,
      TextView resultLabel, TextView bmiValue, TextView bmiCategory, TextView weightLabel,
      TextView heightLabel, TextView ageLabel, TextView genderLabel, TextView unitLabel,
      View imgCircleBox1, View imgCircleBox2, View imgCircleBox3, View imgCircleBox) {
    // The binding component, root view and local field count go straight to ViewDataBinding, which
    // uses the count to size its tracking of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateButton = calculateButton;
    this.heightInput = heightInput;
    this.weightInput = weightInput;
    this.ageInput = ageInput;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.otherRadio = otherRadio;
    this.numberPicker = numberPicker;
    this.titleLabel = titleLabel;
    this.resultLabel = resultLabel;
    this.bmiValue = bmiValue;
    this.bmiCategory = bmiCategory;
    this.weightLabel = weightLabel;
    this.heightLabel = heightLabel;
    this.ageLabel = ageLabel;
    this.genderLabel = genderLabel;
    this.unitLabel = unitLabel;
  }

  /**
   * Abstract, so each concrete binding decides how a new model, which may be null, is stored and
   * applied to the views.
   */
  public abstract void setViewModel(@Nullable BmiCalculatorViewModel viewModel);

  /**
   * Reads the field without any check, so it returns null before a model is assigned.
   */
  public BmiCalculatorViewModel getViewModel() {
    return mViewModel;
  }
}
