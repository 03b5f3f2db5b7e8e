/*
 * Keeps the BMI details screen in step with a BmiCalculatorViewModel. Three StateFlows (selected
 * patient, BMI history and BMI ranges) each mark a bit in dirtyFlags when they emit, and setting
 * the view model marks another. executeBindings later reads and clears those bits and refreshes
 * only the views that depend on them. Changes enter through setViewModel, onFieldChange and
 * invalidateAll, which mark bits and ask for a rebind. Two ClickListener instances route taps on
 * the view-all and calculate-again texts into _internalCallbackOnClick, which forwards each tap to
 * the view model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.resources2.ViewIds;
import bmi.ui.BmiHistoryBinder;
import bmi.ui.BmiIndexBinder;
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

public final class FragmentBmiDetailsBindingImpl extends BmiCalculatorBindingBase implements ClickListener.ClickCallback {
    /**
     * Maps view ids that carry no binding expression to slots 13 to 20 of the 21-slot bindings
     * array; the constructor reads the other views from slots 0 to 12.
     */
    public static final SparseIntArray sViewsWithIds;

    public final TextView calculateAgainText;

    public final ClickListener calculateAgainClickListener;

    /**
     * Pending work as bits: 0x1 patient flow emitted, 0x2 history flow emitted, 0x4 range flow
     * emitted, 0x8 view model replaced, 0x10 full refresh. Every read and write of the field goes
     * through synchronized(this).
     */
    public long dirtyFlags;

    public final TextView historyAllText;

    public final ClickListener historyAllClickListener;

    public final TextView lostGainedWeightText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.startGuideline, 13);
        sparseIntArray.put(ViewIds.endGuideline, 14);
        sparseIntArray.put(ViewIds.topGuideline, 15);
        sparseIntArray.put(ViewIds.viewCalculateAgain, 16);
        sparseIntArray.put(ViewIds.viewYourBmiIndex, 17);
        sparseIntArray.put(ViewIds.viewIdealWeight, 18);
        sparseIntArray.put(ViewIds.viewBmiIndex, 19);
        sparseIntArray.put(ViewIds.textBmiIndexType, 20);
    }

    /**
     * mapBindings fills a 21-slot array with the views found under root, and the private
     * constructor casts them into the base class fields.
     */
    public FragmentBmiDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // initialize components
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FragmentBmiDetailsBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The 3 is the number of observed local fields, matching registration slots 0, 1 and 2
        // used in executeBindings.
        super(bindingComponent, root, 3, (androidx.constraintlayout.widget.Guideline) bindings[14], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[12], (androidx.constraintlayout.widget.Guideline) bindings[13], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[15], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10], (android.view.View) bindings[19], (android.view.View) bindings[16], (android.view.View) bindings[6], (android.view.View) bindings[18], (android.view.View) bindings[17]);

        // initialize dirty flag
        this.dirtyFlags = -1L;

        // assigning views and background drawables
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        // Each bound view has its tag cleared once the bindings array has been mapped.
        nestedScrollView.setTag(null);
        this.historyAllText = (TextView) bindings[2];
        historyAllText.setTag(null);
        this.lostGainedWeightText = (TextView) bindings[4];
        lostGainedWeightText.setTag(null);
        this.calculateAgainText = (TextView) bindings[5];
        calculateAgainText.setTag(null);
        this.bmiHistoryList.setTag(null);
        this.bmiIndexList.setTag(null);
        this.bmiIndexLabel.setTag(null);
        this.pastResultLabel.setTag(null);
        this.currentWeightLabel.setTag(null);
        this.idealWeightLabel.setTag(null);
        this.currentWeightValue.setTag(null);
        this.idealWeightValue.setTag(null);
        this.bmiColorView.setTag(null);

        // setRootTag stores this binding on the root view.
        setRootTag(root);

        // Source ids 1 and 2 are the two cases switched on in _internalCallbackOnClick.
        historyAllClickListener = new ClickListener(this, 1);
        calculateAgainClickListener = new ClickListener(this, 2);
        // Replaces the -1 set above with only the full-refresh bit. Every mask tested in
        // executeBindings includes 0x10, so the first pass runs every branch.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending bits are dropped. 0x10 on its own already triggers
        // every branch of executeBindings.
        synchronized (this) {dirtyFlags = 16L;}
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether it came from a flow emission, a new view model or
            // a full refresh.
            return (dirtyFlags != 0);
        }
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is handled, the same id that setViewModel announces; any other id
        // returns false and changes nothing.
        if (19 == variableId) {
            setViewModel((BmiCalculatorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean dirty;
        // localFieldId is the registration slot passed to updateStateFlowRegistration: 0 for the
        // patient flow, 1 for history, 2 for ranges. Returning true tells the base class a rebind
        // is needed.
        switch (localFieldId) {
            case 0:
                // field id 0 means the whole selected patient flow changed
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                dirty = onBmiHistoryChanged(fieldId);
                return dirty;
            case 2:
                dirty = onBmiIndexChanged(fieldId);
                return dirty;
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the history bit 0x2; any other field id leaves dirtyFlags unchanged and
     * returns false.
     */
    public final boolean onBmiHistoryChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onBmiHistoryChanged, applied to the range flow in slot 2 and bit 0x4.
     */
    public final boolean onBmiIndexChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(BmiCalculatorViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Bit 0x8 is part of every model-dependent mask, so all three flows are re-read and
            // registered again against the new model. Example: flags 0 become 0x8. Then 0x8 &
            // 0x19, 0x8 & 0x1a, 0x8 & 0x1c and 0x8 & 0x18 are all nonzero, while 0x8 & 0x10 is
            // zero, so the click listeners are not attached again.
            dirtyFlags |= 0x8L;
        }
        // Announces the change under variable id 19 before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String[] valueLabelCalculateAgain = null;
        int labelPastResult = 0;
        int labelIdealWeight = 0;
        java.lang.String modelIdealWeightString = null;
        int labelGainedWeight = 0;
        com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel Model = this.viewModel;
        int labelBmiIndex = 0;
        int labelCalculateAgain = 0;
        java.lang.String modelWeightString = null;
        int labelViewAll = 0;
        int labelCurrentWeight = 0;
        java.lang.String[] valueLabelPastResult = null;
        java.lang.String[] valueLabelCurrentWeight = null;
        java.lang.String[] valueLabelLostGained = null;
        java.lang.String modelBmiStatus = null;
        java.lang.String[] valueLabelIdealWeight = null;
        java.lang.String[] valueLabelBmiIndex = null;
        boolean VmModelBmiStatusEqualsNormalWeight = false;
        java.util.List<com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData> modelBmiHistories = null;
        java.lang.String colorString = null;
        kotlinx.coroutines.flow.StateFlow<com.alsatix.doctime.models.ModelPatient> VmSelectedPatientgetModelPatient = null;
        com.alsatix.doctime.models.ModelPatient modelPatient = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.alsatix.doctime.models.ehr.config.BmiRangeData>> VmBmiIndexgetModelBmiRanges = null;
        java.util.List<com.alsatix.doctime.models.ehr.config.BmiRangeData> modelBmiRanges = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData>> VmBmiHistoriesForDetailsgetModelBmiHistories = null;

        // 0x1f covers every input bit; when none is set, no flow is read and no registration
        // changes.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is full refresh, new view model or patient emission (0x10 | 0x8 | 0x1).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (Model != null) {
                        // read VmSelectedPatient
                        VmSelectedPatientgetModelPatient = Model.getSelectedPatient();
                    }
                // Registers the patient flow in slot 0, so its emissions reach onFieldChange case
                // 0. With no view model set, the flow passed here is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, VmSelectedPatientgetModelPatient);


                if (VmSelectedPatientgetModelPatient != null) {
                    // read VmSelectedPatient.getValue()
                    modelPatient = VmSelectedPatientgetModelPatient.getValue();
                }


                // A null patient leaves the status and both weight strings null, and those nulls
                // go straight to bindWeightWithKG below.
                if (modelPatient != null) {
                    // read VmSelectedPatient.getValue().bmiStatus
                    modelBmiStatus = modelPatient.getBmiStatus();
                    // read VmSelectedPatient.getValue().idealWeight
                    modelIdealWeightString = modelPatient.getIdealWeight();
                    // read VmSelectedPatient.getValue().weight
                    modelWeightString = modelPatient.weight;
                }


                // A null status skips the comparison and keeps the flag false, which selects the
                // non-normal colour.
                if (modelBmiStatus != null) {
                    // read VmSelectedPatient.getValue().bmiStatus.equals("normal_weight")
                    VmModelBmiStatusEqualsNormalWeight = modelBmiStatus.equals("normal_weight");
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(VmModelBmiStatusEqualsNormalWeight) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // green for a normal weight, red otherwise
                    colorString = ((VmModelBmiStatusEqualsNormalWeight) ? ("#3DB014") : ("#EA4040"));
            }
            // Mask 0x1a is full refresh, new view model or history emission (0x10 | 0x8 | 0x2).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (Model != null) {
                        // read VmBmiHistoriesForDetails
                        VmBmiHistoriesForDetailsgetModelBmiHistories = Model.getBmiHistoriesForDetails();
                    }
                // Slot 1 routes history emissions to onBmiHistoryChanged.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, VmBmiHistoriesForDetailsgetModelBmiHistories);


                if (VmBmiHistoriesForDetailsgetModelBmiHistories != null) {
                    // read VmBmiHistoriesForDetails.getValue()
                    modelBmiHistories = VmBmiHistoriesForDetailsgetModelBmiHistories.getValue();
                }
            }
            // Mask 0x1c is full refresh, new view model or range emission (0x10 | 0x8 | 0x4); slot
            // 2 below routes to onBmiIndexChanged.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (Model != null) {
                        // read VmBmiIndex
                        VmBmiIndexgetModelBmiRanges = Model.getBmiIndex();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, VmBmiIndexgetModelBmiRanges);


                if (VmBmiIndexgetModelBmiRanges != null) {
                    // read VmBmiIndex.getValue()
                    modelBmiRanges = VmBmiIndexgetModelBmiRanges.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {





                // The string resource ids depend on no observed flow, so they are loaded only on a
                // full refresh or a view model change.
                labelPastResult = app.resources2.StringResourceIds.label_past_result;

                labelViewAll = app.resources2.StringResourceIds.label_view_all;

                labelGainedWeight = app.resources2.StringResourceIds.label_lost_gained_weight;

                labelIdealWeight = app.resources2.StringResourceIds.label_your_ideal_weight;

                labelCurrentWeight = app.resources2.StringResourceIds.label_your_current_weight;

                labelCalculateAgain = app.resources2.StringResourceIds.label_calculate_again;

                labelBmiIndex = app.resources2.StringResourceIds.label_bmi_index;
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Listeners are attached only on a full refresh (0x10). Both objects are final and
                // created once in the constructor.
                this.historyAllText.setOnClickListener(historyAllClickListener);
                this.calculateAgainText.setOnClickListener(calculateAgainClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Each label receives its resource key name, its resource id, an argument array
                // that is null on this path, and the current view model.
                BindingAdaptersKt.bindDynamicText(this.historyAllText, "label_view_all", labelViewAll, valueLabelLostGained, Model);
                BindingAdaptersKt.bindDynamicText(this.lostGainedWeightText, "label_lost_gained_weight", labelGainedWeight, valueLabelLostGained, Model);
                BindingAdaptersKt.bindDynamicText(this.calculateAgainText, "label_calculate_again", labelCalculateAgain, valueLabelCalculateAgain, Model);
                BindingAdaptersKt.bindDynamicText(this.bmiIndexLabel, "label_bmi_index", labelBmiIndex, valueLabelBmiIndex, Model);
                BindingAdaptersKt.bindDynamicText(this.pastResultLabel, "label_past_result", labelPastResult, valueLabelPastResult, Model);
                BindingAdaptersKt.bindDynamicText(this.currentWeightLabel, "label_your_current_weight", labelCurrentWeight, valueLabelCurrentWeight, Model);
                BindingAdaptersKt.bindDynamicText(this.idealWeightLabel, "label_your_ideal_weight", labelIdealWeight, valueLabelIdealWeight, Model);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The history list may be null when no view model is set or the flow itself holds
                // null.
                BmiHistoryBinder.bindBmiHistoryAdapterData(this.bmiHistoryList, modelBmiHistories, Model);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                BmiIndexBinder.bindBmiIndexAdapterData(this.bmiIndexList, modelBmiRanges, Model);
        }
        // Patient-derived views are written only on a 0x19 pass, using values computed in the
        // first branch. Passes caused only by history or range emissions leave these views as they
        // were.
        if ((dirtyFlags & 0x19L) != 0) {

                BindingAdaptersKt.bindWeightWithKG(this.currentWeightValue, modelWeightString);
                BindingAdaptersKt.bindWeightWithKG(this.idealWeightValue, modelIdealWeightString);
                BindingAdaptersKt.bindViewColor(this.bmiColorView, colorString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model.onClickHistoryAll()
        boolean historyAllModelNotNull = false;
        // Model.onClickCalculateAgain()
        boolean calculateAgainModelNotNull = false;
        // Model
        com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel Model = this.viewModel;


        // sourceId 1 comes from the view-all listener and 2 from calculate-again; any other id
        // does nothing.
        switch(sourceId) {
        case 1: {
            // Model != null
            historyAllModelNotNull = (Model) != (null);
            // Model != null
            if (historyAllModelNotNull) {


                // Reached only when a view model is set. With none, the tap is dropped in both
                // cases.
                Model.onClickHistoryAll();
            }
            break;
        }
        case 2: {
            // Model != null
            calculateAgainModelNotNull = (Model) != (null);
            // Model != null
            if (calculateAgainModelNotNull) {


                Model.onClickCalculateAgain();
            }
            break;
        }
        }
    }
}
