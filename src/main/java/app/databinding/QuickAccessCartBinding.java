/*
 * Connects a quick-access cart bottom sheet to a QuickAccessViewModel by observing nine of its
 * state flows and pushing their values into the layout's views. Each flow is registered under a
 * local field id from 0 to 8. An emission reaches onFieldChange, which ORs that flow's bit into
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits, re-reads only the
 * flows whose bit is set (or all of them after a new view model or full invalidation), and updates
 * only the views that depend on them. Two click listeners route taps back into the view model, and
 * an included loader binding shows the add-to-cart response.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.labs.InvestigationLabBindingsKt;
import app.network.Resource;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse;
import com.alsatix.doctime.ui.fragments.quickAccess.QuickAccessViewModel;
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.DrugDetails;
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.Investigation;
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.InvestigationDetails;
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.Lab;
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.Medicine;

import java.util.List;

/**
 * The superclass supplies the view fields and mViewModel used here. Implementing ClickCallback
 * lets each ClickListener call _internalCallbackOnClick with its own source id.
 */
public final class QuickAccessCartBinding extends com.alsatix.doctime.databinding.FragmentBottomSheetQuickAccessBinding implements ClickListener.ClickCallback {

    /**
     * Describes the one include: inside the root at slot 0, flow_loader_state fills slot 26 of the
     * 33-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots 27 to 32, so mapBindings still
     * returns them for the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[]{"flow_loader_state"}, new int[]{26},
                new int[]{LayoutIds.flow_loader_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btn_close, 27);
        sViewsWithIds.put(ViewIds.img, 28);
        sViewsWithIds.put(ViewIds.ic_delivery, 29);
        sViewsWithIds.put(ViewIds.imgTest, 30);
        sViewsWithIds.put(ViewIds.ic_error, 31);
        sViewsWithIds.put(ViewIds.textAddress, 32);
    }

    /**
     * Included loader binding. Invalidation, lifecycle owner, pending checks and execution are all
     * forwarded to it from this class.
     */
    @Nullable
    public final FlowLoaderStateBinding loaderState;
    /**
     * Created with source id 2, so a tap on btnBookTest reaches addToCartDiagnostic.
     */
    @Nullable
    public final ClickListener mCallbackAddToCart;
    /**
     * Created with source id 1, so a tap on btnOrderMedicine reaches navigateToMedicine.
     */
    @Nullable
    public final ClickListener mCallbackOrderMedicine;
    /**
     * Hidden unless the medicine discount flow holds true.
     */
    @NonNull
    public final LinearLayout layoutMedicineSavings;
    /**
     * Shows the medicine original amount minus the discounted amount.
     */
    @NonNull
    public final TextView tvMedicineSavings;
    @NonNull
    public final TextView tvMedicineSavingsLabel;
    /**
     * Hidden unless the investigation discount flow holds true.
     */
    @NonNull
    public final LinearLayout layoutInvestigationSavings;
    /**
     * Shows the investigation original amount minus the discounted amount.
     */
    @NonNull
    public final TextView tvInvestigationSavings;
    @NonNull
    public final TextView tvInvestigationSavingsLabel;
    // Bits 0-8 mark changed view model flows, bit 9 a new view model and bit 10 a full rebind.
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills 33 slots: tagged views by their binding index, the
     * include at 26, and the id-only views at 27 to 32.
     */
    public QuickAccessCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private QuickAccessCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed fields and matches local ids 0 to 8 used with
        // updateStateFlowRegistration. The slot order must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 9, (AppCompatButton) bindings[25], (ImageView) bindings[27], (AppCompatButton) bindings[13], (MaterialCardView) bindings[3], (MaterialCardView) bindings[14], (ImageView) bindings[29], (ImageView) bindings[31], (ShapeableImageView) bindings[28], (ShapeableImageView) bindings[30], (RecyclerView) bindings[18], (TextView) bindings[32], (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[16], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[19], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[2], (TextView) bindings[1]);
        // The layout's binding tags on these views are cleared once they are captured.
        this.btnBookTest.setTag((Object) null);
        this.btnOrderMedicine.setTag((Object) null);
        this.cardMedicine.setTag((Object) null);
        this.cardInvestigation.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.loaderState = (FlowLoaderStateBinding) bindings[26];
        // Marks the include as contained by this binding, so its rebinds are driven from here.
        setContainedBinding(this.loaderState);
        this.layoutMedicineSavings = (LinearLayout) bindings[10];
        this.layoutMedicineSavings.setTag((Object) null);
        this.tvMedicineSavings = (TextView) bindings[11];
        this.tvMedicineSavings.setTag((Object) null);
        this.tvMedicineSavingsLabel = (TextView) bindings[12];
        this.tvMedicineSavingsLabel.setTag((Object) null);
        this.layoutInvestigationSavings = (LinearLayout) bindings[22];
        this.layoutInvestigationSavings.setTag((Object) null);
        this.tvInvestigationSavings = (TextView) bindings[23];
        this.tvInvestigationSavings.setTag((Object) null);
        this.tvInvestigationSavingsLabel = (TextView) bindings[24];
        this.tvInvestigationSavingsLabel.setTag((Object) null);
        this.rvLabs.setTag((Object) null);
        this.tvLabs.setTag((Object) null);
        this.tvMedicineOriginalAmount.setTag((Object) null);
        this.tvMedicineAmount.setTag((Object) null);
        this.tvMedicinePriceLabel.setTag((Object) null);
        this.tvInvestigationNames.setTag((Object) null);
        this.tvInvestigationOriginalAmount.setTag((Object) null);
        this.tvInvestigationAmount.setTag((Object) null);
        this.tvInvestigationPriceLabel.setTag((Object) null);
        this.tvDrugNames.setTag((Object) null);
        this.tvFreeDelivery.setTag((Object) null);
        this.tvMedicineHeader.setTag((Object) null);
        this.tvTestsHeader.setTag((Object) null);
        this.tvNextStepDescription.setTag((Object) null);
        this.tvNextStepTitle.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first pass, which sees the
        // full-rebind bit, has them to attach.
        this.mCallbackAddToCart = new ClickListener(this, 2);
        this.mCallbackOrderMedicine = new ClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Handler for local field 5, the add-to-cart response. Its argument is the changed field id,
     * and only 0 counts as a change; it sets bit 5 (32).
     */
    public final boolean onAddToCartResponseChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 2; sets bit 2 (4), which only the drug-names block reads.
     */
    public final boolean onDrugNamesChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 6; sets bit 6 (64).
     */
    public final boolean onInvestigationAmountChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 4; sets bit 4 (16), which drives the investigation card, labs and
     * amounts.
     */
    public final boolean onInvestigationChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 7; sets bit 7 (128).
     */
    public final boolean onInvestigationNamesChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 3; sets bit 3 (8).
     */
    public final boolean onMedicineAmountChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 1; sets bit 1 (2), which drives the medicine card and amounts.
     */
    public final boolean onMedicineChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 8, the medicine-discount flow; sets bit 8 (256), which is read
     * through mask 0x700.
     */
    public final boolean onMedicineDiscountChanged(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * sourceId is the id given to each ClickListener: 1 is order medicine and 2 is add to cart. A
     * tap while no view model is set does nothing, and any other id is ignored. mViewModel is read
     * at tap time, so the listeners follow a view model that is replaced later.
     */
    @Override
    public void _internalCallbackOnClick(int sourceId, @Nullable View view) {
        boolean viewModelNotNull = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                QuickAccessViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.addToCartDiagnostic();
                }
            }
        } else {
            QuickAccessViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModelNotNull = true;
            }
            if (viewModelNotNull) {
                viewModel.navigateToMedicine();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a flow that emits during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuickAccessViewModel viewModel = this.mViewModel;
        // 0x600 is bit 9 (512) plus bit 10 (1024). The labels depend only on the view model, so
        // they are rebound only when one of these bits is set.
        long labelsDirtyFlags = dirtyFlags & 0x600L;
        int labelDoctorPrescribeMedicine;
        int labelLabs;
        int labelOrderMedicine;
        int labelSavings;
        int nextStepOfHealthDescription;
        int labelTestBook;
        int nextStepOfHealth;
        int labelPrice;
        int labelDoctorPrescribedTests;
        int labelYourOrderHaveFreeDelivery;
        if (labelsDirtyFlags != 0L) {
            labelDoctorPrescribeMedicine = StringResourceIds.label_doctor_prescribe_medicine;
            labelLabs = StringResourceIds.label_labs;
            labelOrderMedicine = StringResourceIds.label_order_medicine;
            labelSavings = StringResourceIds.label_savings;
            nextStepOfHealthDescription = StringResourceIds.next_step_of_health_description;
            labelTestBook = StringResourceIds.label_test_book;
            nextStepOfHealth = StringResourceIds.next_step_of_health;
            labelPrice = StringResourceIds.label_price;
            labelDoctorPrescribedTests = StringResourceIds.label_doctor_prescribed_tests;
            labelYourOrderHaveFreeDelivery = StringResourceIds.label_your_order_have_free_delivery;
        } else {
            // These zeros are never applied, because the label block below is guarded by the same
            // flag.
            labelDoctorPrescribeMedicine = 0;
            labelLabs = 0;
            labelOrderMedicine = 0;
            labelSavings = 0;
            nextStepOfHealthDescription = 0;
            labelTestBook = 0;
            nextStepOfHealth = 0;
            labelPrice = 0;
            labelDoctorPrescribedTests = 0;
            labelYourOrderHaveFreeDelivery = 0;
        }
        List<Lab> availableLabs;
        boolean hasDrugs;
        String medicineSavings;
        String drugNames;
        String medicineAmount;
        boolean hasLabs;
        String investigationOriginalAmount;
        Resource<ModelDiagnosticCartItemsResponse> addToCartResponse;
        String investigationAmount;
        String investigationNames;
        String investigationSavings;
        boolean hasInvestigations;
        String medicineOriginalAmount;
        boolean medicineHaveDiscount;
        boolean investigationHaveDiscount;
        // 0x7ff covers all eleven bits. With none set, nothing is read and every value keeps its
        // default.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Each mask below is 0x600 plus one flow's bit, so a flow is re-read when it emitted
            // or when the view model or full state changed. Example: a drug-names emission sets
            // only 4, so only mask 0x604 matches and only tvDrugNames is updated.
            if ((dirtyFlags & 0x601L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> investigationHaveDiscountFlow = viewModel != null
                        ? viewModel.isInvestigationHaveDiscount() : null;
                // Registering under id 0 replaces any earlier flow on that id, so a new view
                // model's flow is observed in place of the old one; a null flow just removes the
                // observation.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, investigationHaveDiscountFlow);
                // safeUnbox turns a null Boolean into false, so the savings row hides when there
                // is no value.
                investigationHaveDiscount = ViewDataBinding.safeUnbox(investigationHaveDiscountFlow != null
                        ? investigationHaveDiscountFlow.getValue() : null);
            } else {
                investigationHaveDiscount = false;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Medicine> medicineFlow = viewModel != null ? viewModel.getMedicine() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, medicineFlow);
                Medicine medicine = medicineFlow != null ? medicineFlow.getValue() : null;
                Double originalAmount;
                List<DrugDetails> availableDrugs;
                Double discountedAmount;
                // A null medicine leaves every amount and list null.
                if (medicine != null) {
                    originalAmount = medicine.getOriginalAmount();
                    availableDrugs = medicine.getAvailableDrugs();
                    discountedAmount = medicine.getDiscountedAmount();
                } else {
                    discountedAmount = null;
                    originalAmount = null;
                    availableDrugs = null;
                }
                // Null amounts unbox to 0.0, so savings can be computed even when a value is
                // missing.
                double originalAmountValue = ViewDataBinding.safeUnbox(originalAmount);
                double discountedAmountValue = ViewDataBinding.safeUnbox(discountedAmount);
                // Unlike savings, the original amount stays null when absent instead of becoming
                // 0.0.
                medicineOriginalAmount = originalAmount != null ? originalAmount.toString() : null;
                int availableDrugsSize = availableDrugs != null ? availableDrugs.size() : 0;
                // A null list counts as empty, so the medicine card shows only when at least one
                // drug exists.
                hasDrugs = availableDrugsSize > 0;
                // The string is plain concatenation of the double difference. Example: original
                // 500.0 and discounted 450.0 give 50.0, and a null medicine gives 0.0.
                medicineSavings = "" + (originalAmountValue - discountedAmountValue);
            } else {
                medicineSavings = null;
                medicineOriginalAmount = null;
                hasDrugs = false;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<String> drugNamesFlow = viewModel != null ? viewModel.getDrugNames() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, drugNamesFlow);
                drugNames = drugNamesFlow != null ? drugNamesFlow.getValue() : null;
            } else {
                drugNames = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<String> medicineAmountFlow = viewModel != null ? viewModel.getMedicineAmount() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, medicineAmountFlow);
                medicineAmount = medicineAmountFlow != null ? medicineAmountFlow.getValue() : null;
            } else {
                medicineAmount = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Investigation> investigationFlow = viewModel != null ? viewModel.getInvestigation() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, investigationFlow);
                Investigation investigation = investigationFlow != null ? investigationFlow.getValue() : null;
                Double originalAmount;
                List<InvestigationDetails> availableInvestigations;
                Double discountedAmount;
                if (investigation != null) {
                    // This list goes straight to the rvLabs adapter binding below and may be null
                    // there.
                    availableLabs = investigation.getAvailableLabs();
                    originalAmount = investigation.getOriginalAmount();
                    availableInvestigations = investigation.getAvailableInvestigations();
                    discountedAmount = investigation.getDiscountedAmount();
                } else {
                    discountedAmount = null;
                    availableLabs = null;
                    originalAmount = null;
                    availableInvestigations = null;
                }
                int availableLabsSize = availableLabs != null ? availableLabs.size() : 0;
                investigationOriginalAmount = originalAmount != null ? originalAmount.toString() : null;
                double originalAmountValue = ViewDataBinding.safeUnbox(originalAmount);
                double discountedAmountValue = ViewDataBinding.safeUnbox(discountedAmount);
                int availableInvestigationsSize = availableInvestigations != null ? availableInvestigations.size() : 0;
                // The labs header follows whether the labs list has items, independently of the
                // investigation card.
                hasLabs = availableLabsSize > 0;
                hasInvestigations = availableInvestigationsSize > 0;
                // Computed the same way as medicine savings; null amounts count as 0.0.
                investigationSavings = "" + (originalAmountValue - discountedAmountValue);
            } else {
                hasInvestigations = false;
                investigationSavings = null;
                availableLabs = null;
                hasLabs = false;
                investigationOriginalAmount = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                // This is a read-only StateFlow, unlike the others, but it is registered in the
                // same way under id 5.
                kotlinx.coroutines.flow.StateFlow<Resource<ModelDiagnosticCartItemsResponse>> addToCartResponseFlow = viewModel != null
                        ? viewModel.getAddToCartDiagnosticResponse() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, addToCartResponseFlow);
                addToCartResponse = addToCartResponseFlow != null ? addToCartResponseFlow.getValue() : null;
                if (addToCartResponse == null) {
                    addToCartResponse = null;
                }
            } else {
                addToCartResponse = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<String> investigationAmountFlow = viewModel != null ? viewModel.getInvestigationAmount() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, investigationAmountFlow);
                investigationAmount = investigationAmountFlow != null ? investigationAmountFlow.getValue() : null;
            } else {
                investigationAmount = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<String> investigationNamesFlow = viewModel != null ? viewModel.getInvestigationNames() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, investigationNamesFlow);
                investigationNames = investigationNamesFlow != null ? investigationNamesFlow.getValue() : null;
            } else {
                investigationNames = null;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> medicineHaveDiscountFlow = viewModel != null ? viewModel.isMedicineHaveDiscount() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, medicineHaveDiscountFlow);
                medicineHaveDiscount = ViewDataBinding.safeUnbox(medicineHaveDiscountFlow != null
                        ? medicineHaveDiscountFlow.getValue() : null);
            } else {
                medicineHaveDiscount = false;
            }
        } else {
            // These defaults are never applied, because every view update below is guarded by a
            // flag that also failed the 0x7ff test.
            medicineSavings = null;
            hasInvestigations = false;
            medicineOriginalAmount = null;
            hasDrugs = false;
            investigationNames = null;
            medicineAmount = null;
            addToCartResponse = null;
            investigationSavings = null;
            investigationAmount = null;
            drugNames = null;
            availableLabs = null;
            hasLabs = false;
            medicineHaveDiscount = false;
            investigationHaveDiscount = false;
            investigationOriginalAmount = null;
        }
        // Only a full rebind (1024) attaches the listeners and strike-through. A new view model
        // does not repeat them, because the listeners read mViewModel at click time.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.btnBookTest.setOnClickListener(this.mCallbackAddToCart);
            this.btnOrderMedicine.setOnClickListener(this.mCallbackOrderMedicine);
            BindingAdaptersKt.strikeThrough(this.tvMedicineOriginalAmount, "true");
            BindingAdaptersKt.strikeThrough(this.tvInvestigationOriginalAmount, "true");
        }
        if (labelsDirtyFlags != 0L) {
            // Each label passes its resource key name, its id and the view model to
            // bindDynamicText. The label_savings and label_price ids each feed two views.
            BindingAdaptersKt.bindDynamicText(this.btnBookTest, "label_test_book", labelTestBook, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.btnOrderMedicine, "label_order_medicine", labelOrderMedicine, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.tvMedicineSavingsLabel, "label_savings", labelSavings, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.tvInvestigationSavingsLabel, "label_savings", labelSavings, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.tvLabs, "label_labs", labelLabs, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.tvMedicinePriceLabel, "label_price", labelPrice, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.tvInvestigationPriceLabel, "label_price", labelPrice, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.tvFreeDelivery, "label_your_order_have_free_delivery", labelYourOrderHaveFreeDelivery, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.tvMedicineHeader, "label_doctor_prescribe_medicine", labelDoctorPrescribeMedicine, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.tvTestsHeader, "label_doctor_prescribed_tests", labelDoctorPrescribedTests, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.tvNextStepDescription, "next_step_of_health_description", nextStepOfHealthDescription, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.tvNextStepTitle, "next_step_of_health", nextStepOfHealth, null, viewModel);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // Card visibility, savings and original amount are grouped because they all come from
            // the medicine flow.
            BindingAdaptersKt.goneUnless(this.cardMedicine, hasDrugs);
            BindingAdaptersKt.bindCurrencyText(this.tvMedicineSavings, medicineSavings, viewModel);
            BindingAdaptersKt.bindCurrencyText(this.tvMedicineOriginalAmount, medicineOriginalAmount, viewModel);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            // Card visibility, savings, labs and original amount all come from the investigation
            // flow, so they update together.
            BindingAdaptersKt.goneUnless(this.cardInvestigation, hasInvestigations);
            BindingAdaptersKt.bindCurrencyText(this.tvInvestigationSavings, investigationSavings, viewModel);
            InvestigationLabBindingsKt.bindInvestigationLab(this.rvLabs, availableLabs);
            BindingAdaptersKt.goneUnless(this.tvLabs, hasLabs);
            BindingAdaptersKt.bindCurrencyText(this.tvInvestigationOriginalAmount, investigationOriginalAmount, viewModel);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            // Only sets the value on the include; the executeBindingsOn call at the end applies
            // it.
            this.loaderState.setResource(addToCartResponse);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            // The savings row and the struck-through original amount show or hide together,
            // following the medicine discount flag.
            BindingAdaptersKt.goneUnless(this.layoutMedicineSavings, medicineHaveDiscount);
            BindingAdaptersKt.goneUnless(this.tvMedicineOriginalAmount, medicineHaveDiscount);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // Same pairing for the investigation side, following the flag on local field 0.
            BindingAdaptersKt.goneUnless(this.layoutInvestigationSavings, investigationHaveDiscount);
            BindingAdaptersKt.goneUnless(this.tvInvestigationOriginalAmount, investigationHaveDiscount);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            // The medicine amount comes from its own flow, not from the Medicine object's amounts.
            BindingAdaptersKt.bindCurrencyText(this.tvMedicineAmount, medicineAmount, viewModel);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            // Names use plain setText, unlike amounts, which go through currency formatting with
            // the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestigationNames, investigationNames);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            BindingAdaptersKt.bindCurrencyText(this.tvInvestigationAmount, investigationAmount, viewModel);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrugNames, drugNames);
        }
        // Runs the include's pending work in this same pass, after setResource, so the loader
        // shows the latest response.
        ViewDataBinding.executeBindingsOn(this.loaderState);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or if the include has pending work of its
        // own.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.loaderState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because every mask in executeBindings that
            // does work also includes bit 10.
            this.mDirtyFlags = 1024L;
        }
        // Done before requestRebind, so the include is dirty before the pass that runs it.
        this.loaderState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Dispatches by local field id; case 0, the investigation-discount flow, is handled
        // inline. Returning true tells the framework that a rebind is needed, and ids outside 0 to
        // 8 are ignored.
        switch (localFieldId) {
            case 0:
                // Only field id 0 counts as a change here, as in each handler above.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onMedicineChanged(fieldId);
            case 2:
                return onDrugNamesChanged(fieldId);
            case 3:
                return onMedicineAmountChanged(fieldId);
            case 4:
                return onInvestigationChanged(fieldId);
            case 5:
                return onAddToCartResponseChanged(fieldId);
            case 6:
                return onInvestigationAmountChanged(fieldId);
            case 7:
                return onInvestigationNamesChanged(fieldId);
            case 8:
                return onMedicineDiscountChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // State flows registered through ViewDataBindingKtx are collected within the lifecycle
        // owner's scope. Forwarding the owner gives the include the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.loaderState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 19 is the variable id for viewModel. Any other id returns false, so the caller knows the
        // variable was not applied.
        if (19 == variableId) {
            setViewModel((QuickAccessViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable QuickAccessViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORed rather than assigned, so bits from flows that are still pending are kept.
            this.mDirtyFlags |= 512;
        }
        // Notifies observers of this binding that the viewModel variable changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
