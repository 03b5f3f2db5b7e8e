/*
 * Connects the BMI result bottom sheet's views to a BmiCalculatorViewModel by recording what
 * changed as bits in dirtyFlags and applying only the affected updates later in executeBindings.
 * setViewModel sets 0x4, an emission from the view model's bmiCalculate flow sets 0x1, a change
 * reported by the included result layout sets 0x2, and invalidateAll resets the flags to 0x8.
 * executeBindings takes and clears those bits, then updates the title, the button and the included
 * LayoutBmiResultBinding, and finally runs the included binding in the same pass. A click on the
 * button goes through ClickListener back into _internalCallbackOnClick and from there to the view
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.network.Resource;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import kotlinx.coroutines.flow.StateFlow;

public final class BmiResultBottomSheetBinding extends FragmentBmiResultBottomSheetBinding implements ClickListener.ClickCallback {

    /**
     * Sized for the four slots the constructor reads from mapBindings: the root at 0, the title at
     * 1, the button at 2 and the included layout at 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 0x8. It
     * is read and written only inside synchronized(this).
     */
    public long dirtyFlags = -1;

    public final ClickListener closeClickListener;

    @NonNull
    public final AppCompatButton calculateAgainButton;

    static {
        // Declares layout_bmi_result as included under the view at index 0 and bound to slot 3, so
        // bindings[3] holds its binding and the constructor can cast it to LayoutBmiResultBinding.
        sIncludes.setIncludes(0, new String[]{"layout_bmi_result"}, new int[]{3}, new int[]{LayoutIds.layout_bmi_result});
    }

    public BmiResultBottomSheetBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private BmiResultBottomSheetBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings
    ) {
        // The 2 is the number of local observable slots. onFieldChange treats slot 0 as the
        // StateFlow and slot 1 as the included binding.
        super(bindingComponent, root, 2, (LayoutBmiResultBinding) bindings[3]
                          , (TextView) bindings[1]
                          );
        setContainedBinding(this.headerBinding);
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        // Clears the tags the layout used to mark these views for mapBindings, once each view has
        // been found.
        layout.setTag(null);
        this.calculateAgainButton = (AppCompatButton) bindings[2];
        this.calculateAgainButton.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this
        // binding has only one ClickListener.
        this.closeClickListener = new ClickListener(this, 1);
        // Leaves dirtyFlags at 0x8, which falls inside both the 0xd and 0xc masks, so the first
        // pass fills every view and attaches the listener even before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the included header has its own,
        // so a pass is not skipped while either side is stale.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops any pending bits. 0x8 alone still selects every
            // branch in executeBindings.
            dirtyFlags = 8L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 19 is accepted. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (19 == variableId) {
            setViewModel((BmiCalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object observable, int observableFieldId) {
        switch (localFieldId) {
            case 1:
                {
                LayoutBmiResultBinding resultBinding = (LayoutBmiResultBinding) observable;
                // Changes from the included binding are decided by field id alone; see
                // onResultBindingChanged.
                return onResultBindingChanged(observableFieldId);
                }
            case 0:
                {
                StateFlow<?> bmiCalculate = (StateFlow<?>) observable;
                // Only field id 0, the flow's value, sets 0x1. Returning true lets the caller
                // schedule a rebind.
                if (observableFieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
                }
        }
        return false;
    }

    public final boolean onResultBindingChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner, so its observation follows the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable BmiCalculatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of id 19 and schedules a pass that will find bit 0x4.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        BmiCalculatorViewModel viewModel = mViewModel;

        // With no view model set, the click is dropped instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.closeResultBottomSheet();
        }
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelJavaLangObjectNull = false;
        BmiCalculatorViewModel viewModel = mViewModel;
        StateFlow<Resource<BmiData>> bmiCalculatorViewModelBmiCalculate = null;
        int bmiCalculatorViewModelLabelYourBmi = 0;
        Resource<BmiData> bmiCalculatorViewModelBmiCalculateValue = null;
        int bmiCalculatorViewModelLabelCalculateAgain = 0;
        BmiData bmiCalculatorViewModelBmiCalculateValueData = null;

        // 0xd is 0x1|0x4|0x8, so a new flow value, a new view model or a full invalidation each
        // means reading the flow again. Example: setViewModel alone gives 0x4, and 0x4 & 0xd is 4,
        // so this branch runs.
        if ((dirtyFlags & 0xdL) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                bmiCalculatorViewModelBmiCalculate = viewModel.getBmiCalculate();
            }

            // Points local field 0 at the current flow, so that onFieldChange case 0 is called
            // when the flow emits later.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bmiCalculatorViewModelBmiCalculate);

            // The label ids change only with a new view model or a full invalidation, so a plain
            // emission (0x1) skips them.
            if((dirtyFlags & 0xcL) != 0) {
                bmiCalculatorViewModelLabelYourBmi = StringResourceIds.label_your_bmi;
                bmiCalculatorViewModelLabelCalculateAgain = StringResourceIds.label_calculate_again;
            }

            if (bmiCalculatorViewModelBmiCalculate != null) {
                bmiCalculatorViewModelBmiCalculateValue = bmiCalculatorViewModelBmiCalculate.getValue();
            }

            // A null Resource or null data leaves the item null, and the header is still given
            // that null below.
            if (bmiCalculatorViewModelBmiCalculateValue != null) {
                bmiCalculatorViewModelBmiCalculateValueData = bmiCalculatorViewModelBmiCalculateValue.getData();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerBinding.setViewModel(viewModel);
            BindingAdaptersKt.bindDynamicText(this.calculateAgainButton, "label_calculate_again", bmiCalculatorViewModelLabelCalculateAgain, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.titleTextView, "label_your_bmi", bmiCalculatorViewModelLabelYourBmi, null, viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs under 0xd, so every new emission reaches the header even when the view model
            // has not changed.
            this.headerBinding.setItem(bmiCalculatorViewModelBmiCalculateValueData);
        }
        // Only a full invalidation attaches the listener. Because the callback reads mViewModel at
        // click time, a later view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.calculateAgainButton.setOnClickListener(closeClickListener);
        }
        // Runs the included binding's pending work in this pass, after its view model and item
        // were set above.
        executeBindingsOn(headerBinding);
    }
}
