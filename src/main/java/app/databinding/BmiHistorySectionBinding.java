/*
 * Binds a BMI history section to a BmiCalculatorViewModel. Setters and changes to the observed
 * StateFlow only set bits in a dirty mask. executeBindings takes and clears that mask, then
 * refreshes only the views tied to the set bits. Bit 0x1 marks a new value in the history flow,
 * 0x2 a new view model, and 0x4 a full invalidation. The history value drives both the shimmer
 * placeholder and the recycler adapter, while the two labels are rebound with the view model. An
 * included shimmer binding is invalidated, checked for pending work and executed together with
 * this one, and a click on the dashboard text sends the dismiss navigation event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import bmi.ui.BmiHistoryAllBinder;
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public final class BmiHistorySectionBinding extends FragmentBmiHistoryAllBinding implements ClickListener.ClickCallback {

  /**
   * Slot 0 (the root) includes one layout, shimmer_bmi_history, whose binding lands at index 4 of
   * the bindings array; 9 is the size of that array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
      sIncludes = new ViewDataBinding.IncludedLayouts(9);
      sIncludes.setIncludes(0
        , new String[] {"shimmer_bmi_history"}
        , new int[] {4}
        , new int[] {LayoutIds.shimmer_bmi_history}
    );
  }

  /**
   * Views that have ids but no expressions are mapped to slots 5 to 8, so mapBindings can collect
   * them for the superclass constructor.
   */
  public static final SparseIntArray sViewsWithIds; static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.layoutTop, 5);
      sViewsWithIds.put(ViewIds.startGuideline, 6);
      sViewsWithIds.put(ViewIds.endGuideline, 7);
      sViewsWithIds.put(ViewIds.topGuideline, 8);
  }

  public final PlainBinding shimmerBinding;

  public final TextView viewDashboardText;

  /**
   * Carries source id 1 and routes clicks on viewDashboardText back to _internalCallbackOnClick.
   */
  public final ClickListener mCallback3;

  /**
   * Bits: 0x1 means the history flow emitted, 0x2 means the view model was replaced, and 0x4 means
   * rebind everything; the constructor's invalidateAll replaces this initial value with 4.
   */
  public long mDirtyFlags = -1L;

  public BmiHistorySectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array is filled as 0 root, 1 title text, 2 dashboard text, 3 recycler, 4 shimmer include
    // and 5 to 8 the id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BmiHistorySectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 covers the single observed field, the history StateFlow that
    // executeBindings registers under id 0.
    super(bindingComponent, root, 1
        , (Guideline) bindings[7]
        , (ConstraintLayout) bindings[5]
        , (RecyclerView) bindings[3]
        , (Guideline) bindings[6]
        , (TextView) bindings[1]
        , (Guideline) bindings[8]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    this.shimmerBinding = (PlainBinding) bindings[4];
    // Registers the include as a child binding, so its rebinds are driven from this binding.
    setContainedBinding(this.shimmerBinding);
    this.viewDashboardText = (TextView) bindings[2];
    // Clears the tags that mapBindings used to locate these views.
    this.viewDashboardText.setTag(null);
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning exactly 4 drops any 0x1 or 0x2 bits; 4 alone still matches every mask tested
        // in executeBindings (0x6, 0x7, 0x4), so everything rebinds.
        mDirtyFlags = 4L;
    }
    // The include keeps its own dirty flags, so it has to be invalidated separately.
    shimmerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is pending if either this binding or the include still has dirty bits.
    if (shimmerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 19 is the viewModel variable id; any other id returns false, so the caller knows the
    // variable is not in this layout.
    if (19 == variableId) {
      setViewModel((BmiCalculatorViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BmiCalculatorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only bit 0x2 is set; it lies in both 0x6 and 0x7, so labels, flow registration and list
      // are redone, but the click listener is not reattached.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the same owner on keeps the include's observations on the same lifecycle.
    shimmerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the history StateFlow that executeBindings registers.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelBmiHistories((StateFlow<List<BmiData>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBmiHistories(StateFlow<List<BmiData>> ViewModelBmiHistories, int fieldId) {
    // Bit 0x1 falls only inside mask 0x7, so a new history value refreshes the shimmer and list
    // but not the labels.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-then-clear under the lock means a change that arrives during binding sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int stringLabelViewDashboard = 0;
    int stringLabelPastResult = 0;
    StateFlow<List<BmiData>> viewModelBmiHistories = null;
    List<BmiData> viewModelBmiHistoriesGetValue = null;
    BmiCalculatorViewModel viewModel = this.mViewModel;
    boolean viewModelBmiHistoriesGetValueJavaLangObjectNull = false;

    // Example: after setViewModel the mask is 0x2; 0x2 & 0x6 = 2 rebinds the labels, 0x2 & 0x7 = 2
    // rebinds the list, and 0x2 & 0x4 = 0 leaves the listener alone.
    if ((dirtyFlags & 0x6L) != 0) {
        // read StringResourceIds.label_view_dashboard
        stringLabelViewDashboard = StringResourceIds.label_view_dashboard;
        // read StringResourceIds.label_past_result
        stringLabelPastResult = StringResourceIds.label_past_result;
    }
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.getBmiHistories()
            viewModelBmiHistories = viewModel.getBmiHistories();
        }
        // Registers under local id 0, the id onFieldChange handles; this call also runs when the
        // flow is null.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBmiHistories);

        if (viewModelBmiHistories != null) {
            // read viewModel.getBmiHistories().getValue()
            viewModelBmiHistoriesGetValue = viewModelBmiHistories.getValue();
        }

      // Becomes true only when a view model, its flow and a non-null value all exist; otherwise it
      // stays false and the placeholder stays visible.
      viewModelBmiHistoriesGetValueJavaLangObjectNull = (viewModelBmiHistoriesGetValue) != (null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // the shimmer placeholder hides once the history list has a value
      BindingAdaptersKt.goneIf(this.shimmerBinding.getRoot(), viewModelBmiHistoriesGetValueJavaLangObjectNull);
      // The list is passed even when it is null, for example with no view model bound.
      BmiHistoryAllBinder.bindBmiHistoryAllAdapterData(this.recyclerView, viewModelBmiHistoriesGetValue, viewModel);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The listener never changes, so it is attached only on a full invalidation.
      this.viewDashboardText.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Each text gets both its string key and its resource id, plus the view model.
      BindingAdaptersKt.bindDynamicText(this.viewDashboardText, "label_view_dashboard", stringLabelViewDashboard, null, viewModel);
      BindingAdaptersKt.bindDynamicText(this.titleText, "label_past_result", stringLabelPastResult, null, viewModel);
    }
    // Runs the include's pending bindings after this binding's own, so both update in one pass.
    executeBindingsOn(shimmerBinding);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel viewModel = this.mViewModel;



    // Clicks that arrive while no view model is bound do nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.navigateTo(com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel.Navigation.NavigateToDismiss.INSTANCE);
    }
  }
}
