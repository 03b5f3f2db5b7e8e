/*
 * Connects a consultation-payment view model to a dialog layout that has a close button and a
 * RecyclerView of visiting methods. Setting the view model, or a change in its visitingMethods
 * state flow, raises bits in mDirtyFlags and requests a rebind. executeBindings later snapshots
 * and clears those bits, re-registers the flow, and pushes the current list into the RecyclerView
 * through bindConsultationTypes. Clicks on the close button go through a shared ClickListener back
 * into _internalCallbackOnClick, which reads the view model at click time. The methods here take
 * the object's lock whenever they read or update the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.ViewIds;

public final class ConsultationPaymentBindingImpl extends FragmentConsultationTypeSelectionDialogBinding implements app.callbacks.ClickListener.ClickCallback {

    /**
     * Maps the layout ids of the four guidelines to slots 3 to 6 of the array that mapBindings
     * fills; slots 0 to 2 hold the root, the close button and the list.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(ViewIds.top_guideline, 3);
        viewIds.put(ViewIds.bottom_guideline, 4);
        viewIds.put(ViewIds.start_guideline, 5);
        viewIds.put(ViewIds.end_guideline, 6);
    }

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    /**
     * A single listener with source id 1 that forwards clicks to _internalCallbackOnClick; it is
     * attached to the close button when flag 0x4 is set.
     */
    public final app.callbacks.ClickListener mCallback1;

    public ConsultationPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the mapping above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ConsultationPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // localFieldCount 1 reserves one observed field, index 0, for the visitingMethods
            // flow.
            super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ImageButton) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // initialize components
        this.closeButton.setTag(null);
        // initialize view holders
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callbacks.ClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags, so the first pass both attaches the
        // listener and binds the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because it passes both the 0x7 check for the list and the
                // 0x4 check for the listener.
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisitingMethods((kotlinx.coroutines.flow.MutableStateFlow<java.util.List<app.consultation.data.VisitingMethod>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisitingMethods(kotlinx.coroutines.flow.MutableStateFlow<java.util.List<app.consultation.data.VisitingMethod>> ViewModelVisitingMethods, int fieldId) {
        // fieldId 0 means the observed value changed as a whole; setting 0x1 makes the next
        // executeBindings re-read the flow's value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 19 is the id this binding uses for the view model, as setViewModel notifies it; any
        // other id returns false, so the caller knows nothing was set.
        if (19 == variableId) {
            setViewModel((com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 refreshes the list and its flow registration but not the click listener,
            // which reads this.viewModel when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // work below sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel ViewModel = this.viewModel;
        java.util.List<app.consultation.data.VisitingMethod> ViewModelVisitingMethodsGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.util.List<app.consultation.data.VisitingMethod>> ViewModelVisitingMethods = null;

        // Any of the three flags re-reads the flow; with a null view model the flow stays null and
        // the list is bound to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.visitingMethods
                    ViewModelVisitingMethods = ViewModel.getVisitingMethods();
                }
                // Called even when the flow is null, so the registration for field 0 always
                // follows the current view model's flow, or no flow at all.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelVisitingMethods);


                if (ViewModelVisitingMethods != null) {
                    // read ViewModel.visitingMethods.getValue()
                    ViewModelVisitingMethodsGetValue = ViewModelVisitingMethods.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate (flag 0x4), so replacing the view model keeps the
            // same listener.
            this.closeButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the list value and the view model together; after a flow emission only 0x1
            // is set, and 0x1 & 0x7 is nonzero, so the list is rebound.
            consultation.payment.ConsultationTypesBindingKt.bindConsultationTypes(this.mboundView2, ViewModelVisitingMethodsGetValue, ViewModel);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel
        com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel ViewModel = this.viewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // The model is read when the click happens, so a click before any view model is set does
        // nothing.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {



            ViewModel.handleAppointmentTypeDialog(false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.visitingMethods
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
