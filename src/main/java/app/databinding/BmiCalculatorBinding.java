/*
 * Connects the BMI calculator screen's views to a BmiCalculatorViewModel through Android data
 * binding. Setting the view model, invalidating, or an emission from one of the two observed
 * StateFlows (the BMI result and the selected patient) sets bits in dirtyFlags. executeBindings
 * later uses those bits to refresh only the affected parts: the included layout_bmi_result
 * binding, five localized labels, the ideal-weight value and two click listeners. Clicks come back
 * through _internalCallbackOnClick, which forwards them to the view model. The bits are 1 for a
 * BMI result change, 2 for a selected patient change, 4 for an included layout change, 8 for a new
 * view model and 16 for full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData;
import com.alsatix.doctime.models.ModelPatient;

import org.jetbrains.annotations.NotNull;

public final class BmiCalculatorBinding extends AbstractBmiCalculatorBinding implements ClickListener.ClickCallback {

    /**
     * Tells mapBindings to place the layout_bmi_result include found under the root into slot 7 of
     * the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots 8 to 14, so mapBindings can
     * still hand them to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NotNull
    public final TextView calculateAgainLabel;
    /**
     * Built with source id 2 and attached to calculateAgainLabel.
     */
    @NotNull
    public final ClickListener calculateAgainClickListener;
    @NotNull
    public final TextView historyLabel;
    @NotNull
    public final TextView idealWeightLabel;
    @NotNull
    public final TextView idealWeightValue;
    @NotNull
    public final TextView lostGainedWeightLabel;
    /**
     * Built with source id 1 and attached to historyLabel.
     */
    @NotNull
    public final ClickListener detailsClickListener;
    /**
     * Bit set of pending work, read and written only while synchronized on this.
     */
    public long dirtyFlags;

    public BmiCalculatorBinding(@Nullable DataBindingComponent bindingComponent, @NotNull View root) {
        // Walks the inflated tree once and fills 15 slots: 0 is the root, 1 to 6 are the views
        // with expressions, 7 is the include, and 8 to 14 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BmiCalculatorBinding(@Nullable DataBindingComponent bindingComponent, @NotNull View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3, (Guideline) bindings[11], (Guideline) bindings[9],
                (LayoutBmiResultBinding) bindings[7], (Guideline) bindings[8], (TextView) bindings[1],
                (Guideline) bindings[10], (View) bindings[12], (View) bindings[13], (View) bindings[14]);
        // Set to all ones first; invalidateAll below replaces it with 16, so the first
        // executeBindings runs every branch.
        this.dirtyFlags = -1;
        // Makes rebind requests from the include go through this binding.
        this.setContainedBinding(this.includedLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.historyLabel = (TextView) bindings[2];
        this.historyLabel.setTag(null);
        this.lostGainedWeightLabel = (TextView) bindings[3];
        this.lostGainedWeightLabel.setTag(null);
        this.calculateAgainLabel = (TextView) bindings[4];
        this.calculateAgainLabel.setTag(null);
        this.idealWeightLabel = (TextView) bindings[5];
        this.idealWeightLabel.setTag(null);
        this.idealWeightValue = (TextView) bindings[6];
        this.idealWeightValue.setTag(null);
        this.bmiResultText.setTag(null);
        // Associates this binding with root so it can later be retrieved from that view.
        this.setRootTag(root);
        this.detailsClickListener = new ClickListener(this, 1);
        this.calculateAgainClickListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Handles field id 0 only, setting bit 4; any other field id reports no change.
     */
    public final boolean onIncludedLayoutChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 2 when the selected patient flow, registered under local field 1, emits.
     */
    public final boolean onSelectedPatientChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving while the views update
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BmiCalculatorViewModel viewModel = this.viewModel;

        String labelYourIdealWeightValue = null;
        int labelYourIdealWeightKey = 0;
        int labelYourBmiKey = 0;
        int labelHistoryKey = 0;
        int labelLostGainedWeightKey = 0;
        int labelCalculateAgainKey = 0;
        // Mask 24 is bits 8 and 16, so label resource ids are reloaded only when the view model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 24) != 0) {
            labelYourIdealWeightKey = StringResourceIds.label_your_ideal_weight;
            labelYourBmiKey = StringResourceIds.label_your_bmi;
            labelHistoryKey = StringResourceIds.label_history;
            labelLostGainedWeightKey = StringResourceIds.label_lost_gained_weight;
            labelCalculateAgainKey = StringResourceIds.label_calculate_again;
        }

        BmiData bmiData = null;
        ModelPatient selectedPatient = null;
        // Mask 27 covers every bit except 4; the inner masks 25 and 26 narrow it to the BMI flow
        // or the patient flow, each also taken on bits 8 and 16. For example, after setViewModel
        // the flags are 8, so both flows are re-registered and read and the labels rebound, while
        // the click listeners, guarded by bit 16 alone, stay as they were.
        if ((dirtyFlags & 27) != 0) {
            if ((dirtyFlags & 25) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<BmiData> bmiResult = viewModel != null ? viewModel.getBmiResult() : null;
                // Re-registering under id 0 moves observation to the current view model's flow, so
                // its emissions reach onFieldChange with variableId 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bmiResult);
                if (bmiResult != null) {
                    bmiData = bmiResult.getValue();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                kotlinx.coroutines.flow.StateFlow<ModelPatient> selectedPatientFlow = viewModel != null ? viewModel.getSelectedPatient() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectedPatientFlow);
                if (selectedPatientFlow != null) {
                    selectedPatient = selectedPatientFlow.getValue();
                }
                // With no patient, labelYourIdealWeightValue stays null, and that null is what
                // bindWeightWithKG receives.
                if (selectedPatient != null) {
                    labelYourIdealWeightValue = selectedPatient.getIdealWeight();
                }
            }
        }

        // When only the BMI flow emitted (flags 1), this is the one update made before
        // executeBindingsOn.
        if ((dirtyFlags & 25) != 0) {
            this.includedLayout.setItem(bmiData);
        }
        if ((dirtyFlags & 24) != 0) {
            this.includedLayout.setViewModel(viewModel);
            BindingAdaptersKt.bindDynamicText(this.historyLabel, "label_history", labelHistoryKey, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.lostGainedWeightLabel, "label_lost_gained_weight", labelLostGainedWeightKey, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.calculateAgainLabel, "label_calculate_again", labelCalculateAgainKey, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.idealWeightLabel, "label_your_ideal_weight", labelYourIdealWeightKey, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.bmiResultText, "label_your_bmi", labelYourBmiKey, null, viewModel);
        }
        // Listeners are attached only on full invalidation. They read the current viewModel at
        // click time, so replacing the view model needs no reattachment.
        if ((dirtyFlags & 16) != 0) {
            this.historyLabel.setOnClickListener(this.detailsClickListener);
            this.calculateAgainLabel.setOnClickListener(this.calculateAgainClickListener);
        }
        if ((dirtyFlags & 26) != 0) {
            BindingAdaptersKt.bindWeightWithKG(this.idealWeightValue, labelYourIdealWeightValue);
        }
        // Runs the include's pending updates now, after setItem and setViewModel above, so it
        // refreshes in the same pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include counts as well, so a caller waiting for no pending work also waits for
        // layout_bmi_result.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 16 alone already selects every branch in
            // executeBindings.
            dirtyFlags = 16;
        }
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the variable id this binding accepts, the same id that setViewModel announces; any
        // other id returns false.
        if (19 == variableId) {
            setViewModel((BmiCalculatorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int variableId, @Nullable Object object, int fieldId) {
        switch (variableId) {
            case 0:
                // Field id 0 on local field 0, the BMI result flow registered in executeBindings,
                // sets bit 1.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return this.onSelectedPatientChanged(fieldId);
            case 2:
                return this.onIncludedLayoutChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same owner as this binding.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable BmiCalculatorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(19);
        // requestRebind schedules executeBindings rather than running it, so the views change on a
        // later pass.
        super.requestRebind();
    }

    /**
     * sourceId is the number each ClickListener was built with; without a view model a click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, @Nullable View callbackArg_0) {
        boolean result = false;
        switch (sourceId) {
            case 1: {
                BmiCalculatorViewModel viewModel = this.viewModel;
                result = viewModel != null;
                if (result) {
                    viewModel.onClickDetails();
                }
                break;
            }
            case 2: {
                BmiCalculatorViewModel viewModel = this.viewModel;
                result = viewModel != null;
                if (result) {
                    viewModel.onClickCalculateAgain();
                }
                break;
            }
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_bmi_result"}, new int[]{7}, new int[]{LayoutIds.layout_bmi_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.startGuideline, 8);
        sViewsWithIds.put(ViewIds.endGuideline, 9);
        sViewsWithIds.put(ViewIds.topGuideline, 10);
        sViewsWithIds.put(ViewIds.bottomGuideline, 11);
        sViewsWithIds.put(ViewIds.viewCalculateAgain, 12);
        sViewsWithIds.put(ViewIds.viewIdealWeight, 13);
        sViewsWithIds.put(ViewIds.viewIdealWeightRound, 14);
    }
}
