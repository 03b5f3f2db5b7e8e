/*
 * Binds the BMI calculator layout to a BmiCalculatorViewModel using androidx data binding. Four
 * view-model flows are observed in registration slots 0–3: selected patient, patient-selection
 * visibility, isSomeoneElse and selected gender. A change in a flow sets a bit in mDirtyFlags, and
 * setViewModel and invalidateAll set bits 0x10 and 0x20. executeBindings takes and clears those
 * bits, rereads only the flows whose masks match, and pushes the values into the views. Text edits
 * flow back into the selected ModelPatient through three InverseBindingListener fields, and clicks
 * reach the view model through ClickListener instances numbered by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.resources2.StringResourceIds;
import app.tasks.MiscUtilsKt;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.models.ModelPatient;

/**
 * Implements ClickListener.ClickCallback so each ClickListener built in the constructor calls
 * _internalCallbackOnClick with its own source id.
 */
public final class FragmentCalculatorBindingImpl extends FragmentCalculatorBinding implements ClickListener.ClickCallback {

  /**
   * Maps the ids of views that carry no binding expression to their index in the array built by
   * mapBindings. Indices 18–26 line up with the casts in the private constructor.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(app.resources2.ViewIds.guidelineStart, 18);
    VIEWS_WITH_IDS.put(app.resources2.ViewIds.guidelineEnd, 19);
    VIEWS_WITH_IDS.put(app.resources2.ViewIds.guidelineMiddle, 20);
    VIEWS_WITH_IDS.put(app.resources2.ViewIds.radioGroupGender, 21);
    VIEWS_WITH_IDS.put(app.resources2.ViewIds.viewGender, 22);
    VIEWS_WITH_IDS.put(app.resources2.ViewIds.viewHeight, 23);
    VIEWS_WITH_IDS.put(app.resources2.ViewIds.textFt, 24);
    VIEWS_WITH_IDS.put(app.resources2.ViewIds.viewHeightBottom, 25);
    VIEWS_WITH_IDS.put(app.resources2.ViewIds.viewAgeBottom, 26);
  }

  // callbacks
  @NonNull
  public final ClickListener navigateCallback;

  /**
   * Created with source id 5, which _internalCallbackOnClick routes to onClickCalculate.
   */
  @NonNull
  public final ClickListener calculateCallback;

  /**
   * Created with source id 2, the branch that passes "Male" to changeGender.
   */
  @NonNull
  public final ClickListener maleGenderCallback;

  /**
   * Created with source id 3, the branch that passes "Female" to changeGender.
   */
  @NonNull
  public final ClickListener femaleGenderCallback;

  /**
   * Created with source id 4, the branch that passes "Other" to changeGender.
   */
  @NonNull
  public final ClickListener otherGenderCallback;

  // dirty flags
  public long mDirtyFlags = -1L;

  // listeners
  public final InverseBindingListener heightFeetandroidTextAttrChanged = new InverseBindingListener() {
    // setTextWatcher installs this on each text change once bit 0x20 has run. The value is written
    // only when the view model, its selectedPatient flow and the flow's current patient are all
    // non-null; otherwise the edit is dropped.
    @Override
    public void onChange() {
      // Writes the text of heightInput back into the selected patient's heightInFeet
      String callbackArg_0 = TextViewBindingAdapter.getTextString(heightInput);
      BmiCalculatorViewModel viewModel = FragmentCalculatorBindingImpl.this.mViewModel;
      // viewModel != null
      boolean viewModelSelectedPatientJavaLangObjectNull = false;
      viewModelSelectedPatientJavaLangObjectNull = (viewModel) != (null);
      if (viewModelSelectedPatientJavaLangObjectNull) {

        // viewModel.selectedPatient != null
        boolean viewModelSelectedPatientJavaLangObjectNull1 = false;
        // viewModel.selectedPatient
        kotlinx.coroutines.flow.StateFlow<ModelPatient> viewModelSelectedPatient = viewModel.getSelectedPatient();
        viewModelSelectedPatientJavaLangObjectNull1 = (viewModelSelectedPatient) != (null);
        if (viewModelSelectedPatientJavaLangObjectNull1) {

          // viewModel.selectedPatient.getValue()
          ModelPatient viewModelSelectedPatientGetValue = viewModelSelectedPatient.getValue();

          boolean viewModelSelectedPatientGetValueJavaLangObjectNull = false;

          viewModelSelectedPatientGetValueJavaLangObjectNull = (viewModelSelectedPatientGetValue) != (null);
          if (viewModelSelectedPatientGetValueJavaLangObjectNull) {


            // ViewDataBinding.parse falls back to the second argument when the text is not an int.
            // For example, "5" stores 5, while an empty field keeps the patient's current
            // heightInFeet.
            viewModelSelectedPatientGetValue.setHeightInFeet(ViewDataBinding.parse(callbackArg_0, viewModelSelectedPatientGetValue.getHeightInFeet()));
          }
        }
      }
    }
  };
  /**
   * Uses the same null chain as the feet listener. The text comes from weightInput, where
   * executeBindings attaches this listener.
   */
  public final InverseBindingListener heightInchandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the text of weightInput back into the selected patient's heightInInch
      String callbackArg_0 = TextViewBindingAdapter.getTextString(weightInput);
      BmiCalculatorViewModel viewModel = FragmentCalculatorBindingImpl.this.mViewModel;
      // viewModel != null
      boolean viewModelSelectedPatientJavaLangObjectNull = false;
      viewModelSelectedPatientJavaLangObjectNull = (viewModel) != (null);
      if (viewModelSelectedPatientJavaLangObjectNull) {


        // viewModel.selectedPatient != null
        boolean viewModelSelectedPatientJavaLangObjectNull1 = false;
        // viewModel.selectedPatient
        kotlinx.coroutines.flow.StateFlow<ModelPatient> viewModelSelectedPatient = viewModel.getSelectedPatient();
        viewModelSelectedPatientJavaLangObjectNull1 = (viewModelSelectedPatient) != (null);
        if (viewModelSelectedPatientJavaLangObjectNull1) {


          // viewModel.selectedPatient.getValue()
          ModelPatient viewModelSelectedPatientGetValue = viewModelSelectedPatient.getValue();

          boolean viewModelSelectedPatientGetValueJavaLangObjectNull = false;

          viewModelSelectedPatientGetValueJavaLangObjectNull = (viewModelSelectedPatientGetValue) != (null);
          if (viewModelSelectedPatientGetValueJavaLangObjectNull) {


            // Non-numeric or empty text leaves heightInInch unchanged, because parse returns the
            // current value. Text "7" stores 7.
            viewModelSelectedPatientGetValue.setHeightInInch(ViewDataBinding.parse(callbackArg_0, viewModelSelectedPatientGetValue.getHeightInInch()));
          }
        }
      }
    }
  };
  /**
   * Attached to ageInput in executeBindings. Unlike the two height listeners, it stores the raw
   * string, so empty or non-numeric text reaches setWeightField unchanged.
   */
  public final InverseBindingListener weightInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the text of ageInput back into the selected patient's weightField
      String callbackArg_0 = TextViewBindingAdapter.getTextString(ageInput);
      BmiCalculatorViewModel viewModel = FragmentCalculatorBindingImpl.this.mViewModel;
      // viewModel != null
      boolean viewModelSelectedPatientJavaLangObjectNull = false;
      viewModelSelectedPatientJavaLangObjectNull = (viewModel) != (null);
      if (viewModelSelectedPatientJavaLangObjectNull) {


        // viewModel.selectedPatient != null
        boolean viewModelSelectedPatientJavaLangObjectNull1 = false;
        // viewModel.selectedPatient
        kotlinx.coroutines.flow.StateFlow<ModelPatient> viewModelSelectedPatient = viewModel.getSelectedPatient();
        viewModelSelectedPatientJavaLangObjectNull1 = (viewModelSelectedPatient) != (null);
        if (viewModelSelectedPatientJavaLangObjectNull1) {


          // viewModel.selectedPatient.getValue()
          ModelPatient viewModelSelectedPatientGetValue = viewModelSelectedPatient.getValue();

          boolean viewModelSelectedPatientGetValueJavaLangObjectNull = false;

          viewModelSelectedPatientGetValueJavaLangObjectNull = (viewModelSelectedPatientGetValue) != (null);
          if (viewModelSelectedPatientGetValueJavaLangObjectNull) {


            viewModelSelectedPatientGetValue.setWeightField(callbackArg_0);
          }
        }
      }
    }
  };

  /**
   * Marks bit 0x2 only for a whole-value change (field id 0). Any other field id returns false, so
   * no rebind is scheduled. Bit 0x2 drives the unitLabel visibility under mask 0x32.
   */
  public final boolean oVisiblePatientSelectionChanged1(int flag) {
    if (flag == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  /**
   * Marks bit 0x4. It falls inside mask 0x35, which re-reads isSomeoneElse and recomputes the
   * ageLabel visibility.
   */
  public final boolean oIsSomeoneElseChanged2(int flag) {
    if (flag == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }
  /**
   * Marks bit 0x8. It falls inside mask 0x38, which re-reads the selected gender and updates the
   * three radio states.
   */
  public final boolean oSelectedGenderChanged3(int flag) {
    if (flag == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  /**
   * mapBindings walks the root view and fills a 27-slot array of views, placing the ids listed in
   * VIEWS_WITH_IDS at their mapped indices.
   */
  public FragmentCalculatorBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, VIEWS_WITH_IDS));
  }
  private FragmentCalculatorBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The 4 is the number of observable slots. It matches onFieldChange cases 0–3 and the indices
    // passed to updateStateFlowRegistration.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[16]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[21]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[6]
        , (com.shawnlin.numberpicker.NumberPicker) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[25]
        );
    // Clears the tags of the bound views now that each is held in a field. The root is tagged
    // separately by setRootTag.
    this.calculateButton.setTag(null);
    this.heightInput.setTag(null);
    this.weightInput.setTag(null);
    this.ageInput.setTag(null);
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    this.maleRadio.setTag(null);
    this.femaleRadio.setTag(null);
    this.otherRadio.setTag(null);
    this.numberPicker.setTag(null);
    this.titleLabel.setTag(null);
    this.resultLabel.setTag(null);
    this.bmiValue.setTag(null);
    this.bmiCategory.setTag(null);
    this.weightLabel.setTag(null);
    this.heightLabel.setTag(null);
    this.ageLabel.setTag(null);
    this.genderLabel.setTag(null);
    this.unitLabel.setTag(null);
    setRootTag(root);
    // listeners
    this.navigateCallback = new ClickListener(this, 1);
    this.calculateCallback = new ClickListener(this, 5);
    this.maleGenderCallback = new ClickListener(this, 2);
    this.femaleGenderCallback = new ClickListener(this, 3);
    this.otherGenderCallback = new ClickListener(this, 4);
    // Sets bit 0x20 so the first executeBindings pass also runs the one-time listener, filter and
    // watcher setup.
    invalidateAll();
  }

  /**
   * Any set bit means a rebind is due. The flags are read under the same lock used by every
   * writer.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing them. Bit 0x20 belongs to every mask executeBindings
      // tests, so a single pass refreshes every view.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * localFieldId is the slot given to updateStateFlowRegistration: 0 (selected patient) sets 0x1,
   * 1 sets 0x2, 2 sets 0x4, and 3 sets 0x8. Unknown slots return false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        kotlinx.coroutines.flow.StateFlow selectedPatientFlow = (kotlinx.coroutines.flow.StateFlow) object;
        boolean changed = false;
        // Only field id 0 counts as a change of the flow's value. Other ids leave the flags
        // untouched and return false.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1 : {
        kotlinx.coroutines.flow.MutableStateFlow visiblePatientSelectionFlow = (kotlinx.coroutines.flow.MutableStateFlow) object;
        return oVisiblePatientSelectionChanged1(fieldId);
      }
      case 2 : {
        kotlinx.coroutines.flow.MutableStateFlow isSomeoneElseFlow = (kotlinx.coroutines.flow.MutableStateFlow) object;
        return oIsSomeoneElseChanged2(fieldId);
      }
      case 3 : {
        kotlinx.coroutines.flow.MutableStateFlow selectedGenderFlow = (kotlinx.coroutines.flow.MutableStateFlow) object;
        return oSelectedGenderChanged3(fieldId);
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 19 is accepted. Other ids return false so the caller knows nothing was
    // applied. A non-null value of another type throws ClassCastException at the cast.
    if (19 == variableId) {
      setViewModel((BmiCalculatorViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BmiCalculatorViewModel viewModel) {
    // The field is stored before bit 0x10 is set, so the pass started by requestRebind reads the
    // new model. Bit 0x10 lies in every data mask, so all four flows are re-registered against it.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId is the number given to each ClickListener in the constructor, and ids outside 1–5
    // do nothing. Each branch reads mViewModel at click time and ignores the click when it is
    // null.
    switch(sourceId) {
      case 1: {
        BmiCalculatorViewModel viewModel = FragmentCalculatorBindingImpl.this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          // Passes the shared singleton navigation object, so no new instance is created per
          // click.
          BmiCalculatorViewModel.Navigation.NavigateBackToCalculator viewModelNavigationChangePatientInstance0 = BmiCalculatorViewModel.Navigation.NavigateBackToCalculator.INSTANCE;

          viewModel.navigateTo(viewModelNavigationChangePatientInstance0);
        }
        break;
      }
      case 5: {
        BmiCalculatorViewModel viewModel = FragmentCalculatorBindingImpl.this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onClickCalculate();
        }
        break;
      }
      case 2: {
        BmiCalculatorViewModel viewModel = FragmentCalculatorBindingImpl.this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          // The same literal is compared in executeBindings to set the radio state, so both places
          // must use matching strings.
          String genderVarChangeGenderMALE1 = "Male";

          viewModel.changeGender(genderVarChangeGenderMALE1);
        }
        break;
      }
      case 3: {
        BmiCalculatorViewModel viewModel = FragmentCalculatorBindingImpl.this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          String genderVarChangeGenderFEMALE0 = "Female";

          viewModel.changeGender(genderVarChangeGenderFEMALE0);
        }
        break;
      }
      case 4: {
        BmiCalculatorViewModel viewModel = FragmentCalculatorBindingImpl.this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          String genderVarChangeGenderOTHER2 = "Other";

          viewModel.changeGender(genderVarChangeGenderOTHER2);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock. A flag set while this pass runs then schedules a
    // later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BmiCalculatorViewModel viewModel = this.mViewModel;
    java.lang.String viewModelSelectedPatientWeightField = null;
    int label_calculate = 0;
    int label_age = 0;
    int label_your_gender = 0;
    int viewModelSelectedPatientHeightInInch = 0;
    boolean viewModelSelectedPatientHaveAccessOnBMICalculator = false;
    kotlinx.coroutines.flow.StateFlow<ModelPatient> flow_selectedPatient_0 = null;
    int label_height = 0;
    kotlinx.coroutines.flow.MutableStateFlow<Boolean> flow_visiblePatientSelection_1 = null;
    boolean isVisiblePatientSelection_1 = false;
    int label_inch_short = 0;
    kotlinx.coroutines.flow.MutableStateFlow<Boolean> isSomeoneElse_2 = null;
    boolean isSomeoneElse = false;
    int label_kg = 0;
    int label_weight = 0;
    ModelPatient selectedPatientGetValueHeightInput = null;
    java.lang.String intToStringViewModelSelectedPatientHeightInInchHeightInput = null;
    int viewModelSelectedPatientHeightInFeet = 0;
    java.lang.String intToStringViewModelSelectedPatientHeightInFeetWeightInput = null;
    int label_bmi_calculated_in_quick_bmi_will_not_be_saved_in_your_electronic_health_record = 0;
    java.lang.String viewModelSelectedGender = null;
    kotlinx.coroutines.flow.MutableStateFlow<String> flow_selectedGender_3 = null;
    boolean viewModelSelectedGenderEqualsGENDER_VAR_Male = false;
    boolean viewModelSelectedGenderEqualsGENDER_VAR_Other = false;
    boolean viewModelSelectedGenderEqualsGENDER_VAR_Female = false;
    boolean viewModelSelectedPatientSelectedPatientGetValueHaveAccessOnBMICalculatorJavaLangObjectNull = false;
    int label_use_the_bmi_calculator_to_find_your_ideal_weight = 0;
    int label_sorry_bmi_calculator_is_only_for_those_18_and_older_ntap_to_change_patient = 0;

    // Resource ids are loaded only when the model changed or everything was invalidated. The 0x30
    // block below hands them to bindDynamicText.
    if ((dirtyFlags & 0x30L) != 0) {
          label_weight = StringResourceIds.label_weight;
          label_bmi_calculated_in_quick_bmi_will_not_be_saved_in_your_electronic_health_record = StringResourceIds.label_bmi_calculated_in_quick_bmi_will_not_be_saved_in_your_electronic_health_record;
          label_calculate = StringResourceIds.label_calculate;
          label_age = StringResourceIds.label_age;
          label_use_the_bmi_calculator_to_find_your_ideal_weight = StringResourceIds.label_use_the_bmi_calculator_to_find_your_ideal_weight;
          label_your_gender = StringResourceIds.label_your_gender;
          label_inch_short = StringResourceIds.label_inch_short;
          label_sorry_bmi_calculator_is_only_for_those_18_and_older_ntap_to_change_patient = StringResourceIds.label_sorry_bmi_calculator_is_only_for_those_18_and_older_ntap_to_change_patient;
          label_kg = StringResourceIds.label_kg;
          label_height = StringResourceIds.label_height;
    }
    // 0x3f covers every input bit, so a pass with no bits set skips all flow reads.
    if ((dirtyFlags & 0x3fL) != 0) {
      // Mask 0x31 covers the patient flow changing, a new model, or a full refresh.
      if ((dirtyFlags & 0x31L) != 0) {
          if (viewModel != null) {
              // read viewModel.selectedPatient
              flow_selectedPatient_0 = viewModel.getSelectedPatient();
          }
          // Points slot 0 at the flow read from the current model. Later emissions from that flow
          // arrive in onFieldChange case 0.
          ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow_selectedPatient_0);

          if (flow_selectedPatient_0 != null) {
              selectedPatientGetValueHeightInput = flow_selectedPatient_0.getValue();
          }
          // With no patient, the values passed on below stay at their defaults: null weightField,
          // heights 0 and haveAccess false.
          if (selectedPatientGetValueHeightInput != null) {
              // read viewModel.selectedPatient.weightField
              viewModelSelectedPatientWeightField = selectedPatientGetValueHeightInput.getWeightField();
              // read viewModel.selectedPatient.heightInInch
              viewModelSelectedPatientHeightInInch = selectedPatientGetValueHeightInput.getHeightInInch();
              // read viewModel.selectedPatient.haveAccessOnBMICalculator
              viewModelSelectedPatientHaveAccessOnBMICalculator = selectedPatientGetValueHeightInput.isHaveAccessOnBMICalculator();
              // read viewModel.selectedPatient.heightInFeet
              viewModelSelectedPatientHeightInFeet = selectedPatientGetValueHeightInput.getHeightInFeet();
          }


          // Both height ints are turned into strings with concatIntString before setText. The feet
          // string goes to heightInput and the inch string to weightInput.
          intToStringViewModelSelectedPatientHeightInInchHeightInput = MiscUtilsKt.concatIntString(viewModelSelectedPatientHeightInInch, "");
          intToStringViewModelSelectedPatientHeightInFeetWeightInput = MiscUtilsKt.concatIntString(viewModelSelectedPatientHeightInFeet, "");
      }
      if ((dirtyFlags & 0x32L) != 0) {
          if (viewModel != null) {
              // read viewModel.isVisiblePatientSelection
              flow_visiblePatientSelection_1 = viewModel.isVisiblePatientSelection();
          }
          ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow_visiblePatientSelection_1);

          if (flow_visiblePatientSelection_1 != null) {
              // safeUnbox turns a null Boolean into false, so an empty flow value hides nothing
              // through goneIf.
              isVisiblePatientSelection_1 = ViewDataBinding.safeUnbox(flow_visiblePatientSelection_1.getValue());
          }
      }
      if ((dirtyFlags & 0x35L) != 0) {
          if (viewModel != null) {
              // read viewModel.isSomeoneElse
              isSomeoneElse_2 = viewModel.isSomeoneElse();
          }
          ViewDataBindingKtx.updateStateFlowRegistration(this, 2, isSomeoneElse_2);

          if (isSomeoneElse_2 != null) {
              isSomeoneElse = ViewDataBinding.safeUnbox(isSomeoneElse_2.getValue());
          }

          // Sets a branch bit for the conditional that decides ageLabel visibility: 0x80 when
          // isSomeoneElse is true, 0x40 when it is false.
          if((dirtyFlags & 0x35L) != 0) {
              if(isSomeoneElse) {
                    dirtyFlags |= 0x80L;
              }
              else {
                    dirtyFlags |= 0x40L;
              }
          }
      }
      if ((dirtyFlags & 0x38L) != 0) {
          if (viewModel != null) {
              // read viewModel.selectedGender
              flow_selectedGender_3 = viewModel.getSelectedGender();
          }
          ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow_selectedGender_3);

          if (flow_selectedGender_3 != null) {
              viewModelSelectedGender = flow_selectedGender_3.getValue();
          }

          // A null gender leaves all three comparisons false, so every radio receives false in
          // bindRadioButtonState.
          if(viewModelSelectedGender != null) {
                viewModelSelectedGenderEqualsGENDER_VAR_Male = viewModelSelectedGender.equals("Male");
                viewModelSelectedGenderEqualsGENDER_VAR_Other = viewModelSelectedGender.equals("Other");
                viewModelSelectedGenderEqualsGENDER_VAR_Female = viewModelSelectedGender.equals("Female");
          }
      }
    }
    // Only the false branch of isSomeoneElse needs the patient's access flag. The flow is read
    // again here because the earlier read sits under mask 0x31, which a change of bit 0x4 alone
    // does not reach. For example, isSomeoneElse false with access true gives false.
    if ((dirtyFlags & 0x40L) != 0) {
          if (viewModel != null) {
              // read viewModel.selectedPatient
              flow_selectedPatient_0 = viewModel.getSelectedPatient();
          }
          ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow_selectedPatient_0);

          if (flow_selectedPatient_0 != null) {
              selectedPatientGetValueHeightInput = flow_selectedPatient_0.getValue();
          }
          if (selectedPatientGetValueHeightInput != null) {
              // read viewModel.selectedPatient.haveAccessOnBMICalculator
              viewModelSelectedPatientHaveAccessOnBMICalculator = selectedPatientGetValueHeightInput.isHaveAccessOnBMICalculator();
          }

          // read !viewModel.selectedPatient.haveAccessOnBMICalculator
          viewModelSelectedPatientSelectedPatientGetValueHaveAccessOnBMICalculatorJavaLangObjectNull = !viewModelSelectedPatientHaveAccessOnBMICalculator;
    }

    // Completes value = isSomeoneElse ? true : !haveAccess. When none of the 0x35 bits are set the
    // value becomes false, and the ageLabel update below is skipped in that case.
    if ((dirtyFlags & 0x35L) != 0) {
          if(isSomeoneElse) {
                viewModelSelectedPatientSelectedPatientGetValueHaveAccessOnBMICalculatorJavaLangObjectNull = true;
          }
    }
    else {
          viewModelSelectedPatientSelectedPatientGetValueHaveAccessOnBMICalculatorJavaLangObjectNull = false;
    }
    // Only invalidateAll sets bit 0x20. Listeners, input filters and text watchers are therefore
    // installed on the first pass and on an explicit full invalidation, but not when the model is
    // replaced.
    if ((dirtyFlags & 0x20L) != 0) {
            this.calculateButton.setOnClickListener(this.calculateCallback);
            BindingAdaptersKt.cursorToEnd(this.heightInput, true);
            BindingAdaptersKt.changeFocusIfLengthOfText(this.heightInput, 1);
            BindingAdaptersKt.bindDigitsInputFilter(this.heightInput, 2, 0, 9.0);
            // The inverse listener is the last argument, so every text change on heightInput calls
            // heightFeetandroidTextAttrChanged.onChange.
            TextViewBindingAdapter.setTextWatcher(this.heightInput, null, null, null, heightFeetandroidTextAttrChanged);
            BindingAdaptersKt.cursorToEnd(this.weightInput, true);
            BindingAdaptersKt.removeFocusIfLengthOfText(this.weightInput, 2);
            BindingAdaptersKt.bindDigitsInputFilter(this.weightInput, 2, 0, 11.0);
            TextViewBindingAdapter.setTextWatcher(this.weightInput, null, null, null, heightInchandroidTextAttrChanged);
            BindingAdaptersKt.changeFocusIfLengthOfText(this.ageInput, 3);
            BindingAdaptersKt.bindDigitsInputFilter(this.ageInput, 3, 2, 220.0);
            TextViewBindingAdapter.setTextWatcher(this.ageInput, null, null, null, weightInputandroidTextAttrChanged);
            this.maleRadio.setOnClickListener(this.femaleGenderCallback);
            this.femaleRadio.setOnClickListener(this.maleGenderCallback);
            this.otherRadio.setOnClickListener(this.otherGenderCallback);
            // A tap on genderLabel fires source id 1, the navigation branch of
            // _internalCallbackOnClick.
            this.genderLabel.setOnClickListener(this.navigateCallback);
    }
    // The Calculate button's enable state and genderLabel's visibility both follow
    // haveAccessOnBMICalculator. When there is no patient, both receive false.
    if ((dirtyFlags & 0x31L) != 0) {
          BindingAdaptersKt.enableIf(this.calculateButton, viewModelSelectedPatientHaveAccessOnBMICalculator);
          TextViewBindingAdapter.setText(this.heightInput, intToStringViewModelSelectedPatientHeightInFeetWeightInput);
          TextViewBindingAdapter.setText(this.weightInput, intToStringViewModelSelectedPatientHeightInInchHeightInput);
          TextViewBindingAdapter.setText(this.ageInput, viewModelSelectedPatientWeightField);
          BindingAdaptersKt.goneIf(this.genderLabel, viewModelSelectedPatientHaveAccessOnBMICalculator);
    }
    if ((dirtyFlags & 0x30L) != 0) {
          // Each call passes a string key, its resource id, an optional argument array and the
          // view model. Only genderLabel receives a String[], which it loads from resources.
          BindingAdaptersKt.bindDynamicText(this.calculateButton, "label_calculate", label_calculate, (java.lang.String[])null, viewModel);
          BindingAdaptersKt.bindNumberPicker(this.numberPicker, viewModel);
          BindingAdaptersKt.bindDynamicText(this.titleLabel, "label_age", label_age, (java.lang.String[])null, viewModel);
          BindingAdaptersKt.bindDynamicText(this.resultLabel, "label_your_gender", label_your_gender, (java.lang.String[])null, viewModel);
          BindingAdaptersKt.bindDynamicText(this.bmiValue, "label_height", label_height, (java.lang.String[])null, viewModel);
          BindingAdaptersKt.bindDynamicText(this.bmiCategory, "label_inch_short", label_inch_short, (java.lang.String[])null, viewModel);
          BindingAdaptersKt.bindDynamicText(this.weightLabel, "label_kg", label_kg, (java.lang.String[])null, viewModel);
          BindingAdaptersKt.bindDynamicText(this.heightLabel, "label_weight", label_weight, (java.lang.String[])null, viewModel);
          BindingAdaptersKt.bindDynamicText(this.ageLabel, "label_use_the_bmi_calculator_to_find_your_ideal_weight", label_use_the_bmi_calculator_to_find_your_ideal_weight, (java.lang.String[])null, viewModel);
          BindingAdaptersKt.bindDynamicText(this.genderLabel, "label_sorry_bmi_calculator_is_only_for_those_18_and_older_ntap_to_change_patient", label_sorry_bmi_calculator_is_only_for_those_18_and_older_ntap_to_change_patient, this.genderLabel.getResources().getStringArray(com.alsatix.doctime.R.array.tap_to_change_profile), viewModel);
          BindingAdaptersKt.bindDynamicText(this.unitLabel, "label_bmi_calculated_in_quick_bmi_will_not_be_saved_in_your_electronic_health_record", label_bmi_calculated_in_quick_bmi_will_not_be_saved_in_your_electronic_health_record, (java.lang.String[])null, viewModel);
    }
    // Runs when the gender flow, the model or everything changed. Each radio gets the result of
    // one string comparison made above.
    if ((dirtyFlags & 0x38L) != 0) {
          BindingAdaptersKt.bindRadioButtonState(this.maleRadio, viewModelSelectedGenderEqualsGENDER_VAR_Female);
          BindingAdaptersKt.bindRadioButtonState(this.femaleRadio, viewModelSelectedGenderEqualsGENDER_VAR_Male);
          BindingAdaptersKt.bindRadioButtonState(this.otherRadio, viewModelSelectedGenderEqualsGENDER_VAR_Other);
    }
    if ((dirtyFlags & 0x35L) != 0) {
          // The flag comes from the isSomeoneElse conditional. isSomeoneElse true passes true, and
          // otherwise the negated access flag is passed.
          BindingAdaptersKt.goneIf(this.ageLabel, viewModelSelectedPatientSelectedPatientGetValueHaveAccessOnBMICalculatorJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x32L) != 0) {
          // unitLabel visibility follows the patient-selection flow alone. A null flow value
          // passes false.
          BindingAdaptersKt.goneIf(this.unitLabel, isVisiblePatientSelection_1);
    }
  }
}
