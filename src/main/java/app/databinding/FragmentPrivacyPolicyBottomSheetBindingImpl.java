/*
 * Keeps confirmButton, cancelButton and progressBar in step with the view model's
 * agreeLegalsResponse StateFlow, and routes both button clicks to the view model as actions.
 * Changes arrive through setViewModel or through onFieldChange when the observed flow emits. Each
 * sets a bit in mDirtyFlags and leads to a rebind. executeBindings then takes and clears those
 * bits under the lock, reads the current status and applies it to the views. Clicks reach
 * _internalCallbackOnClick through two ClickListener instances keyed by ids 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.ViewBindingAdapter;
import app.callbacks.ClickListener;
import app.network.Resource;
import app.network.Resource.Status;
import app.resources2.ViewIds;

import com.alsatix.doctime.ui.dialogs.PrivacyPolicyAction;
import com.alsatix.doctime.ui.dialogs.PrivacyPolicyBottomSheetViewModel;
import com.alsatix.doctime.ui.dialogs.domain.model.AgreeLegalsResponse;

import kotlinx.coroutines.flow.StateFlow;

public final class FragmentPrivacyPolicyBottomSheetBindingImpl extends PrivacyPolicyBottomSheetBinding implements ClickListener.ClickCallback {

    /**
     * Lists views that have ids but no binding expressions, with their slot in the bindings array:
     * header goes to slot 4 and info to slot 5, which the constructor passes on as the two
     * TextViews.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header, 4);
        sViewsWithIds.put(ViewIds.info, 5);
    }

    // listeners
    @Nullable
    public final ClickListener mCallback2;
    /**
     * mCallback2, with id 2, is attached to confirmButton and mCallback1, with id 1, to
     * cancelButton; both call back into this object with their id.
     */
    @Nullable
    public final ClickListener mCallback1;

    // dirty flags: bit 0 agreeLegalsResponse, bit 1 viewModel, bit 2 all bindings
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects the root and the views the layout marks into a six-slot array, indexes
     * 0 to 5, which the private constructor casts into the typed fields.
     */
    public FragmentPrivacyPolicyBottomSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentPrivacyPolicyBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ProgressBar) bindings[3]
                , (Button) bindings[1]);

        this.confirmButton.setTag(null);
        this.progressBar.setTag(null);
        this.cancelButton.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // listeners
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);

        // Makes the first executeBindings pass run with bit 2 set, and that bit is the only path
        // that attaches the cancel listener.
        invalidateAll();
    }


    /**
     * Invalidates all binding expressions. This is called by the binding
     * framework when a refresh is needed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 alone instead of OR-ing, since that bit already makes
            // every expression recompute.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Checks if any bindings have pending updates.
     *
     * @return True if any bindings have pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the agreeLegalsResponse flow registered in executeBindings; it is the
        // only local field, matching the count of 1 passed to the superclass.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelAgreeLegalsResponse((StateFlow) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelAgreeLegalsResponse(StateFlow viewModelAgreeLegalsResponse, int fieldId) {
        // Only fieldId 0, the id used when the whole observed value changes, marks bit 0; other
        // ids return false and do not cause a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 19 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false, which tells the caller this binding has no such variable.
        if (19 == variableId) {
            setViewModel((PrivacyPolicyBottomSheetViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable PrivacyPolicyBottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means changes that arrive during
        // binding set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivacyPolicyBottomSheetViewModel viewModel = this.viewModel;
        Status viewModelAgreeLegalsResponseStatus = null;
        StateFlow<Resource<AgreeLegalsResponse>> flowagreeLegalsResponse = null;
        boolean viewModelAgreeLegalsResponseStatusRootViewPrivacyPolicyCancelButtonEnabled = false;
        Resource<AgreeLegalsResponse> viewModelAgreeLegalsResponse = null;
        boolean viewModelAgreeLegalsResponseStatusRootViewConfirmButtonEnabled_1 = false;
        int viewModelAgreeLegalsResponseStatusRetryButtonVisViewGONEViewVISIBLE = 0;

        // data binding flag set
        boolean dirtyFlagsAny = (dirtyFlags & 0b111L) != 0L;
        if (dirtyFlagsAny) {
            // read viewModel.agreeLegalsResponse
            if (viewModel != null) {
                flowagreeLegalsResponse = viewModel.getAgreeLegalsResponse();
            }
            // Re-registers local field 0 against the current flow on every pass, so replacing the
            // view model moves observation to the new view model's flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flowagreeLegalsResponse);

            // read viewModel.agreeLegalsResponse.value
            if (flowagreeLegalsResponse != null) {
                viewModelAgreeLegalsResponse = flowagreeLegalsResponse.getValue();
            }

            // read viewModel.agreeLegalsResponse.value.status
            if (viewModelAgreeLegalsResponse != null) {
                // Example: a null view model or a null response value leaves status null, so the
                // not-loading flag is true (null != LOADING), the loading flag is false and the
                // progress bar resolves to GONE; with status LOADING both flags flip and the bar
                // is VISIBLE.
                viewModelAgreeLegalsResponseStatus = viewModelAgreeLegalsResponse.getStatus();
            }

            // read viewModel.agreeLegalsResponse.value.status != Status.LOADING
            viewModelAgreeLegalsResponseStatusRootViewPrivacyPolicyCancelButtonEnabled = (viewModelAgreeLegalsResponseStatus) != (Status.LOADING);
            // read viewModel.agreeLegalsResponse.value.status == Status.LOADING
            viewModelAgreeLegalsResponseStatusRootViewConfirmButtonEnabled_1 = (viewModelAgreeLegalsResponseStatus) == (Status.LOADING);
            if ((dirtyFlags & 0b111L) != 0) {
                if (viewModelAgreeLegalsResponseStatusRootViewPrivacyPolicyCancelButtonEnabled) {
                    dirtyFlags |= 0b1000000L;
                } else {
                    dirtyFlags |= 0b100000L;
                }
            }
            if ((dirtyFlags & 0b111L) != 0) {
                if (viewModelAgreeLegalsResponseStatusRootViewConfirmButtonEnabled_1) {
                    dirtyFlags |= 0b10000L;
                } else {
                    dirtyFlags |= 0b1000L;
                }
            }

            // read viewModel.agreeLegalsResponse.value.status == Status.LOADING ? View.VISIBLE : View.GONE
            viewModelAgreeLegalsResponseStatusRetryButtonVisViewGONEViewVISIBLE = viewModelAgreeLegalsResponseStatusRootViewConfirmButtonEnabled_1 ? View.VISIBLE : View.GONE;

        }
        // batch finished
        if ((dirtyFlags & 0b111L) != 0) {
            // setOnClick sets mCallback2 on confirmButton and makes it clickable only when status
            // is not LOADING; the progress bar shows in exactly the LOADING state.
            ViewBindingAdapter.setOnClick(
                    this.confirmButton,
                    this.mCallback2,
                    viewModelAgreeLegalsResponseStatusRootViewPrivacyPolicyCancelButtonEnabled);
            this.progressBar.setVisibility(viewModelAgreeLegalsResponseStatusRetryButtonVisViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0b100L) != 0) {
            // Runs only when bit 2 is set, which only invalidateAll does, so the cancel listener
            // is attached on the first pass and is not attached again when just the view model or
            // the flow changes.
            this.cancelButton.setOnClickListener(this.mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each ClickListener: 1 from cancelButton sends DismissAction
        // and 2 from confirmButton sends RetryAction.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                PrivacyPolicyBottomSheetViewModel viewModel = this.viewModel;

                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.privacyPolicyBottomSheetActions(PrivacyPolicyAction.DismissAction.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                PrivacyPolicyBottomSheetViewModel viewModel = this.viewModel;

                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.privacyPolicyBottomSheetActions(PrivacyPolicyAction.RetryAction.INSTANCE);
                }
                break;
            }
        }
    }

}
