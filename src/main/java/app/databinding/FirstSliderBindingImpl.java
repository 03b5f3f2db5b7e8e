/*
 * Data binding for an onboarding slide that fills two text views and loads two images from an
 * OnboardingViewModel. Each source of change sets a bit in mDirtyFlags: 0x1 for the first-slide
 * URL flow, 0x2 for the first-slide text URL flow, 0x4 for the view model and 0x8 for a full
 * invalidate. executeBindings takes and clears those bits under the lock, registers on the two
 * StateFlows, reads their current values and updates only the views whose bits are set.
 * onFieldChange, setViewModel and invalidateAll only set bits; the last two also request a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alsatix.doctime.ui.fragments.onboarding.OnboardingViewModel;

import app.resources2.ViewIds;

public final class FirstSliderBindingImpl extends OnboardingSliderBinding  {

    /**
     * Maps the six guideline view IDs to slots 5 to 10 of the array that mapBindings fills. Slots
     * 0 to 4 are not in this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.top_guideline, 5);
        sViewsWithIds.put(ViewIds.bottom_guideline, 6);
        sViewsWithIds.put(ViewIds.start_guideline, 7);
        sViewsWithIds.put(ViewIds.end_guideline, 8);
        sViewsWithIds.put(ViewIds.middle_guide_line, 9);
        sViewsWithIds.put(ViewIds.middle_guide_line_bottom, 10);
    }

    public FirstSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-slot array, placing each view listed in
        // sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FirstSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. It matches the two StateFlow
        // registrations, ids 0 and 1, in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // The tags of these views and of the root are cleared once mapping is done.
        this.labelText.setTag(null);
        this.sliderImage.setTag(null);
        this.dotImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. invalidateAll replaces that
        // with the single 0x8 bit, which is enough for the first pass to set every view.
        invalidateAll();
    }

    /**
     * Handles local field 1, the text URL flow. A fieldId of 0 marks bit 0x2 and returns true to
     * report the change; any other fieldId is ignored.
     */
    public final boolean onChangeViewModelFirstSlideTextUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and clear happen together under the lock. A change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingViewModel viewModel = mViewModel;
        String viewModelSubTitle = null;
        String viewModelFirstSlideUrlGetValue;
        String viewModelFirstSlideTextUrlGetValue;
        String viewModelTitle;
        // 0xf covers all four bits. When none is set, every value stays null and none of the view
        // updates below run.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so the URL flow is re-read when it changed, when the view model
            // changed or on a full rebind. For example, dirtyFlags 0x4 passes this test, but 0x2
            // does not.
            if ((dirtyFlags & 0xdL) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<String> viewModelFirstSlideUrl = viewModel != null ? viewModel.getFirstSlideUrl() : null;
                // Registers this binding on the flow as local field 0, so its emissions come back
                // through onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFirstSlideUrl);
                viewModelFirstSlideUrlGetValue = viewModelFirstSlideUrl != null ? viewModelFirstSlideUrl.getValue() : null;
            } else {
                viewModelFirstSlideUrlGetValue = null;
            }
            // 0xe is 0x2|0x4|0x8: the same rule applies to the text URL flow, which is registered
            // as local field 1.
            if ((dirtyFlags & 0xeL) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<String> viewModelFirstSlideTextUrl = viewModel != null ? viewModel.getFirstSlideTextUrl() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelFirstSlideTextUrl);
                viewModelFirstSlideTextUrlGetValue = viewModelFirstSlideTextUrl != null ? viewModelFirstSlideTextUrl.getValue() : null;
            } else {
                viewModelFirstSlideTextUrlGetValue = null;
            }
            // 0xc is 0x4|0x8. Title and subtitle are plain getters that are not observed, so they
            // are re-read only when the view model is replaced or on a full rebind. A null view
            // model leaves both null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelTitle = viewModel.getTitle();
                viewModelSubTitle = viewModel.getSubTitle();
            } else {
                viewModelTitle = null;
            }
        } else {
            viewModelTitle = null;
            viewModelFirstSlideUrlGetValue = null;
            viewModelFirstSlideTextUrlGetValue = null;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The subtitle goes to labelText and the title goes to descriptionText.
            TextViewBindingAdapter.setText(this.labelText, viewModelSubTitle);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The text URL value feeds sliderImage and the plain URL value feeds dotImage. A null
            // value is passed to imageUrl as is.
            app.binding.BindingAdaptersKt.imageUrl(this.sliderImage, viewModelFirstSlideTextUrlGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            app.binding.BindingAdaptersKt.imageUrl(this.dotImage, viewModelFirstSlideUrlGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 that invalidateAll leaves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The 0x8 bit alone is enough because the 0xd,
                // 0xe and 0xc masks all include it, so every branch runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable ID accepted, and it is used for the view model. Any other ID
        // returns false without storing anything.
        if (19 == variableId) {
            setViewModel((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the URL flow and 1 is the text URL flow, matching the registration ids
        // in executeBindings. fieldId 0 is the one treated as a value change.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelFirstSlideTextUrl(fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OnboardingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 matches all three masks 0xd, 0xe and 0xc. The next executeBindings therefore
            // registers both flows again and re-reads title and subtitle from the new model.
            mDirtyFlags |= 0x4L;
        }
        // 19 is the same ID that setVariable accepts.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    // 0x1: firstSlideUrl, 0x2: firstSlideTextUrl, 0x4: viewModel, 0x8: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
