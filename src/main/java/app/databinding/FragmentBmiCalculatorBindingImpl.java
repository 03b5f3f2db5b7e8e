/*
 * Binds a BMI calculator view model to its screen, including a nested patient-profile layout.
 * Changes in seven observed slots arrive through onFieldChange and its helpers, and each change
 * sets one bit in mDirtyFlags; setViewModel and invalidateAll set their own bits. executeBindings
 * snapshots and clears those bits. It re-reads only the flows whose own bit, the view-model bit or
 * the invalidate bit is set, pushes the values into views and the include, and then runs the
 * include's own bindings. Listeners carry numeric ids back to the two _internalCallback methods,
 * which forward to the view model only when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.callbacks.IndexedRunnable;
import app.consultation.data.LocalizationResource;

import bmi.BmiBottomData;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.models.ModelPatient;

/**
 * Implements the run and click callback interfaces so that each listener built in the constructor
 * calls back into this object with its own id.
 */
public final class FragmentBmiCalculatorBindingImpl extends FragmentBmiCalculatorBinding
        implements IndexedRunnable.RunTarget, RunnableCallbackBinding, ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the count that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 3 is the LinearLayout that hosts the include; the included layout's binding lands
        // at index 9, which becomes profileCard.
        sIncludes.setIncludes(3, 
            new java.lang.String[] {"layout_bmi_profile_section"},
            new int[] {9},
            new int[] {com.alsatix.doctime.R.layout.layout_bmi_profile_section});
        sViewsWithIds = new SparseIntArray();
        // This view has an id but no binding expression, so it is located by id and stored at
        // index 10.
        sViewsWithIds.put(com.alsatix.doctime.R.id.frameLayoutBmi, 10);
    }
    
    // listeners
    public final IndexedRunnable mboundView91;
    /**
     * Installed on closeButton; id 1 selects the dismiss navigation in _internalCallbackOnClick.
     */
    public final ClickListener mboundView8androidViewViewOnClickListener;
    /**
     * Installed on cardView; id 4 selects onCLickBottomSection in _internalCallbackOnClick.
     */
    public final ClickListener mboundView1androidViewViewOnClickListener;
    /**
     * Handed to the include as its action; id 2 selects NavigateBackToCalculator in
     * _internalCallbackRun.
     */
    public final IndexedRunnable mboundView5androidViewViewOnClickListener;

    public FragmentBmiCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root and returns the views and the include binding in an array
        // indexed by layout position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBmiCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, local field ids 0 through 6, which is the range
        // onFieldChange handles. The array indices are fixed by the layout: for example, 8 is the
        // avatar image, 1 the close button, 9 the include and 4 the card.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (app.databinding.BookForPatientBinding) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.avatarImage.setTag(null);
        this.closeButton.setTag(null);
        // Attaches the include binding to this one as its parent binding.
        setContainedBinding(this.profileCard);
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.profileImage.setTag(null);
        this.bmiText.setTag(null);
        this.heightText.setTag(null);
        this.weightText.setTag(null);
        // Associates root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mboundView91 = new IndexedRunnable(this, 3);
        mboundView8androidViewViewOnClickListener = new ClickListener(this, 1);
        mboundView1androidViewViewOnClickListener = new ClickListener(this, 4);
        mboundView5androidViewViewOnClickListener = new IndexedRunnable(this, 2);
        // Sets flag 0x100, so the first pass binds everything, listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. Nothing is lost,
                // because 0x100 is part of every mask tested in executeBindings and forces a full
                // pass.
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own flags and must be invalidated separately.
        profileCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include also counts, even when this binding's own flags are
        // clear.
        if (profileCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 bottom data, 1
        // someone-else flag, 2 include, 3 title, 4 selected patient, 5 patient-selection
        // visibility, 6 name error. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                // fieldId 0 means every property of the observed object changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelSomeoneElse(fieldId);
            case 2 :
                return onChangeIncludeLayout(fieldId);
            case 3 :
                return onChangeViewModelBmiScreenTitle(fieldId);
            case 4 :
                return onChangeViewModelSelectedPatient(fieldId);
            case 5 :
                return onChangeViewModelVisiblePatientSelection(fieldId);
            case 6 :
                return onChangeViewModelPatientNameError(fieldId);
        }
        // Unknown slot ids report no change.
        return false;
    }
    /**
     * Each helper below sets its slot's bit only for fieldId 0 and reports no change for any other
     * fieldId.
     */
    public final boolean onChangeViewModelSomeoneElse(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings contains 0x4, so this bit only makes
                    // hasPendingBindings report true. The include itself is refreshed by
                    // executeBindingsOn at the end of every pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBmiScreenTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedPatient(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisiblePatientSelection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPatientNameError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes its own state with the same owner.
        profileCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable BmiCalculatorViewModel Variable) {
        this.viewModel = Variable;
        synchronized(this) {
            // 0x80 is in every mask that reads a flow, so a new view model causes all six flows to
            // be re-read and re-registered. With a null view model, every read value stays at its
            // default.
            mDirtyFlags |= 0x80L;
        }
        // 19 is the same variable id that setVariable checks.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is not handled, and the method returns false.
        if (19 == variableId) {
            setViewModel((BmiCalculatorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A flow change that arrives mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        BmiCalculatorViewModel viewModel = this.viewModel;
        // viewModel.bmiBottomData.getValue().getImage()
        int ViewModelBmiBottomDataImage = 0;
        // viewModel.bmiBottomData.getValue() == null
        boolean ViewModelBmiBottomDataNull = false;
        // viewModel.bmiBottomData.getValue().getShouldShowUpArrow()
        boolean ViewModelGetBmiBottomDataShouldShowUpArrow = false;
        // viewModel.bmiBottomData.getValue().getTitle()
        String ViewModelBottomImageTitleTextResource = null;
        int ViewModelBottomImageTitleTextResourceId = 0;
        // viewModel.bmiBottomData.getValue().getDescription()
        String ViewModelBottomImageDescriptionTextResource = null;
        int ViewModelBottomImageDescriptionTextResourceId = 0;
        // viewModel.isSomeoneElse().getValue()
        Boolean ViewModelIsSomeoneElse = null;
        // viewModel.bmiScreenTitle.getValue()
        String ViewModelBmiScreenTitleGetTextResource = null;
        int ViewModelBmiScreenTitleGetTextResourceId = 0;
        // viewModel.selectedPatient.getValue()
        ModelPatient ViewModelSelectedPatient = null;
        // viewModel.visiblePatientSelection.getValue()
        boolean ViewModelVisiblePatientSelectionValue = false;
        // viewModel.patientNameErrorMessage.getValue()
        String ViewModelPatientNameErrorMessage1 = null;

        // 0x1fb covers every flag except 0x4, so nothing is read when only the include changed.
        // Each inner block reads one flow when its own bit, 0x80 or 0x100 is set. For example, an
        // emission on slot 3 sets 0x8, and only the 0x188 block re-reads the title.
        if ((dirtyFlags & 0x1fbL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<BmiBottomData> ViewModelBmiBottomDataFlow = null;
                if (viewModel != null) {
                    // read viewModel.bmiBottomData
                    ViewModelBmiBottomDataFlow = viewModel.getBmiBottomData();
                }
                // Slot 0 ties this flow to case 0 of onFieldChange, so its emissions set bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelBmiBottomDataFlow);

                BmiBottomData ViewModelBmiBottomData = null;
                if (ViewModelBmiBottomDataFlow != null) {
                    ViewModelBmiBottomData = ViewModelBmiBottomDataFlow.getValue();
                }

                LocalizationResource ViewModelBottomImageTitle = null;
                LocalizationResource ViewModelBottomImageDescription = null;
                // With no data, the image stays 0, the arrow flag stays false and both texts stay
                // null.
                if (ViewModelBmiBottomData != null) {
                    ViewModelBmiBottomDataImage = ViewModelBmiBottomData.getImage();
                    ViewModelBottomImageTitle = ViewModelBmiBottomData.getTitle();
                    ViewModelBottomImageDescription = ViewModelBmiBottomData.getDescription();
                    ViewModelGetBmiBottomDataShouldShowUpArrow = ViewModelBmiBottomData.getShouldShowUpArrow();
                }
                // This decides whether the whole card is hidden.
                ViewModelBmiBottomDataNull = ViewModelBmiBottomData == null;

                if (ViewModelBottomImageTitle != null) {
                    ViewModelBottomImageTitleTextResourceId = ViewModelBottomImageTitle.getTextResourceId();
                    ViewModelBottomImageTitleTextResource = ViewModelBottomImageTitle.getTextResource();
                }
                if (ViewModelBottomImageDescription != null) {
                    ViewModelBottomImageDescriptionTextResource = ViewModelBottomImageDescription.getTextResource();
                    ViewModelBottomImageDescriptionTextResourceId = ViewModelBottomImageDescription.getTextResourceId();
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> ViewModelIsSomeoneElseFlow = null;
                if (viewModel != null) {
                    // read viewModel.isSomeoneElse
                    ViewModelIsSomeoneElseFlow = viewModel.isSomeoneElse();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelIsSomeoneElseFlow);

                if (ViewModelIsSomeoneElseFlow != null) {
                    ViewModelIsSomeoneElse = ViewModelIsSomeoneElseFlow.getValue();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<LocalizationResource> ViewModelBmiScreenTitleFlow = null;
                if (viewModel != null) {
                    // read viewModel.bmiScreenTitle
                    ViewModelBmiScreenTitleFlow = viewModel.getBmiScreenTitle();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelBmiScreenTitleFlow);

                LocalizationResource ViewModelBmiScreenTitle = null;
                if (ViewModelBmiScreenTitleFlow != null) {
                    ViewModelBmiScreenTitle = ViewModelBmiScreenTitleFlow.getValue();
                }

                if (ViewModelBmiScreenTitle != null) {
                    ViewModelBmiScreenTitleGetTextResource = ViewModelBmiScreenTitle.getTextResource();
                    ViewModelBmiScreenTitleGetTextResourceId = ViewModelBmiScreenTitle.getTextResourceId();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                kotlinx.coroutines.flow.StateFlow<ModelPatient> ViewModelSelectedPatientFlow = null;
                if (viewModel != null) {
                    // read viewModel.selectedPatient
                    ViewModelSelectedPatientFlow = viewModel.getSelectedPatient();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, ViewModelSelectedPatientFlow);

                if (ViewModelSelectedPatientFlow != null) {
                    ViewModelSelectedPatient = ViewModelSelectedPatientFlow.getValue();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> ViewModelVisiblePatientSelection = null;
                if (viewModel != null) {
                    // read viewModel.visiblePatientSelection
                    ViewModelVisiblePatientSelection = viewModel.isVisiblePatientSelection();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, ViewModelVisiblePatientSelection);

                // safeUnbox turns a null Boolean into false, so a missing flow or a null value
                // hides the profile section.
                ViewModelVisiblePatientSelectionValue = safeUnbox(ViewModelVisiblePatientSelection != null
                        ? ViewModelVisiblePatientSelection.getValue() : null);
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<String> ViewModelPatientNameErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.patientNameErrorMessage
                    ViewModelPatientNameErrorMessage = viewModel.getPatientNameErrorMessage();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, ViewModelPatientNameErrorMessage);

                if (ViewModelPatientNameErrorMessage != null) {
                    ViewModelPatientNameErrorMessage1 = ViewModelPatientNameErrorMessage.getValue();
                }
            }
        }

        // Same mask as the read block, so values are pushed only when they were freshly read. With
        // a null view model, the avatar image is gone and the card is hidden.
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdaptersKt.goneUnless(this.avatarImage, ViewModelGetBmiBottomDataShouldShowUpArrow);
            BindingAdaptersKt.goneIf(this.cardView, ViewModelBmiBottomDataNull);
            BindingAdaptersKt.setImage(this.profileImage, ViewModelBmiBottomDataImage);
            // The description goes to heightText and the title goes to weightText; the view model
            // is passed through as the last argument.
            BindingAdaptersKt.bindDynamicText(this.heightText, ViewModelBottomImageDescriptionTextResource, ViewModelBottomImageDescriptionTextResourceId, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.weightText, ViewModelBottomImageTitleTextResource, ViewModelBottomImageTitleTextResourceId, null, viewModel);
        }
        // Only a full invalidation installs the listeners. That happens once from the constructor,
        // and again only if invalidateAll is called.
        if ((dirtyFlags & 0x100L) != 0) {
            this.closeButton.setOnClickListener(mboundView8androidViewViewOnClickListener);
            this.profileCard.setAction(mboundView5androidViewViewOnClickListener);
            this.profileCard.setActionClose(mboundView91);
            this.cardView.setOnClickListener(mboundView1androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdaptersKt.goneUnless(this.profileCard.getRoot(), ViewModelVisiblePatientSelectionValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Passed on as a nullable Boolean; null is not converted to false here, unlike the
            // visibility value above.
            this.profileCard.setIsSomeoneElse(ViewModelIsSomeoneElse);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.profileCard.setItem(ViewModelSelectedPatient);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.profileCard.setNameError(ViewModelPatientNameErrorMessage1);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdaptersKt.bindDynamicText(this.bmiText, ViewModelBmiScreenTitleGetTextResource, ViewModelBmiScreenTitleGetTextResourceId, null, viewModel);
        }
        // Runs the include's pending bindings on every pass, after its variables above have been
        // set.
        executeBindingsOn(profileCard);
    }

    // callback impls
    public final void _internalCallbackRun(int sourceId) {
        // viewModel
        BmiCalculatorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;

        // Ids 2 and 3 come from the two IndexedRunnable listeners, and any other id does nothing.
        // A run before any view model is set is dropped.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    viewModel.navigateTo(BmiCalculatorViewModel.Navigation.NavigateBackToCalculator.INSTANCE);
                }
                break;
            }
            case 3: {
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    viewModel.onClickSomeoneElse(false);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        BmiCalculatorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;

        // Ids 1 and 4 come from the ClickListeners on closeButton and cardView. The clicked view
        // argument is not used, and a click with no view model set does nothing.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    viewModel.onCLickBottomSection();
                }
                break;
            }
            case 1: {
                // viewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    viewModel.navigateTo(BmiCalculatorViewModel.Navigation.NavigateToDismiss.INSTANCE);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bmiBottomData
        flag 1 (0x2L): viewModel.isSomeoneElse
        flag 2 (0x4L): profileCard
        flag 3 (0x8L): viewModel.bmiScreenTitle
        flag 4 (0x10L): viewModel.selectedPatient
        flag 5 (0x20L): viewModel.visiblePatientSelection
        flag 6 (0x40L): viewModel.patientNameErrorMessage
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
