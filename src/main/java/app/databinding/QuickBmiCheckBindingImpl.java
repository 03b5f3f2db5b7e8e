/*
 * Binds the quick BMI check item to a BmiCalculatorViewModel, which is its only variable. Two text
 * views get their labels through bindDynamicText, and a click on the root is forwarded to the view
 * model. Dirty flags record what changed, with 0x1 for the view model and 0x2 for one-time setup.
 * executeBindings uses them to choose which steps to redo.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

import app.callbacks.ClickListener;

public final class QuickBmiCheckBindingImpl extends ItemQuickBmiCheckBinding implements ClickListener.ClickCallback {
  /**
   * Only startIcon is found by id, in slot 3. Slot 0 is the root, and slots 1 and 2, the title and
   * result texts, are filled by mapBindings without this table.
   */
  public static final SparseIntArray viewsWithIds;
  static {
    final SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    viewsWithIds.put(app.resources2.ViewIds.startIcon, 3);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  @Nullable
  public final ClickListener mCallback1;

  public QuickBmiCheckBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private QuickBmiCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBmiResult.setTag(null);
    this.tvBmiTitle.setTag(null);
    setRootTag(root);
    // Created once here. executeBindings installs it on the root only when flag 0x2 is set, so
    // later view model changes never reattach it.
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the setup flag, but the 0x3 mask in executeBindings still matches it, so the
        // texts are rebound too.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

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
  public void setViewModel(@Nullable BmiCalculatorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 19 is the variable id that setVariable also matches.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Any other id leaves the binding untouched and returns false.
      if (19 == variableId) {
          setViewModel((BmiCalculatorViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel viewModel = mViewModel;
    int labelTapHereToCalculateBmiWithoutProfile;
    int labelQuickBmiCheck;

    // Either flag triggers the text update. For example, a later setViewModel leaves 0x1, and 0x1
    // & 0x3 is nonzero, so the labels are rebound with the new view model while the listener step
    // is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      labelTapHereToCalculateBmiWithoutProfile = app.resources2.StringResourceIds.label_tap_here_to_calculate_bmi_without_profile;
      labelQuickBmiCheck = app.resources2.StringResourceIds.label_quick_bmi_check;
    } else {
      labelTapHereToCalculateBmiWithoutProfile = 0;
      labelQuickBmiCheck = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Each call passes a string key, its matching resource id and the current view model, which
      // may be null.
      app.binding.BindingAdaptersKt.bindDynamicText(this.tvBmiTitle, "label_tap_here_to_calculate_bmi_without_profile", labelTapHereToCalculateBmiWithoutProfile, null, viewModel);
      app.binding.BindingAdaptersKt.bindDynamicText(this.tvBmiResult, "label_quick_bmi_check", labelQuickBmiCheck, null, viewModel);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The view model is read at click time, so a click before setViewModel, or after it was set to
    // null, does nothing.
    com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onCLickQuickBmiItem();
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
