/*
 * Binds the onboarding screen's action button to an OnboardingViewModel. setViewModel and
 * invalidateAll mark bits in dirtyFlags, and executeBindings reads and clears them to set the
 * button label and attach its click listener. Taps reach _internalCallbackOnClick through a
 * ClickListener and are forwarded to navigateToLogin when a view model is set. No observable
 * fields are tracked, so field changes never cause a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.resources2.ViewIds;

import com.alsatix.doctime.ui.fragments.onboarding.OnboardingViewModel;

public final class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding implements ClickListener.ClickCallback {
    /**
     * Maps the six views without binding expressions to slots 2 to 7 of the 8-slot bindings array;
     * slot 0 holds the root and slot 1 the action button.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ClickListener loginClickListener;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh; reads and writes go through
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.top_guideline, 2);
        sparseIntArray.put(ViewIds.bottom_guideline, 3);
        sparseIntArray.put(ViewIds.start_guideline, 4);
        sparseIntArray.put(ViewIds.end_guideline, 5);
        sparseIntArray.put(ViewIds.sliderViewPager, 6);
        sparseIntArray.put(ViewIds.indicator, 7);
    }

    public FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // initialize components
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[5], (com.google.android.material.button.MaterialButton) bindings[1], (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[7], (androidx.viewpager2.widget.ViewPager2) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[2]);

        // initialize dirty flag
        this.dirtyFlags = -1L;

        // assigning views and background drawables
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        loginClickListener = new ClickListener(this, 1);
        // Leaves only the full-refresh bit set, so the first pass both attaches the listener and
        // binds the label.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {dirtyFlags = 2L;}
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(OnboardingViewModel Model) {
        this.mViewModel = Model;
        synchronized (this) {
            // Example: flags 0 become 0x1. Then 0x1 & 0x3 is nonzero, so the label is rebound with
            // the new model, while 0x1 & 0x2 is zero, so the listener is not attached again.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so bits set during the pass schedule another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.alsatix.doctime.ui.fragments.onboarding.OnboardingViewModel Model = this.mViewModel;
        java.lang.String[] valueLabelEnter = null;
        int labelEnter = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                labelEnter = app.resources2.StringResourceIds.label_enter;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                this.actionButton.setOnClickListener(loginClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdaptersKt.bindDynamicText(this.actionButton, "label_enter", labelEnter, valueLabelEnter, Model);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        com.alsatix.doctime.ui.fragments.onboarding.OnboardingViewModel Model = this.mViewModel;
        // Model != null
        boolean modelJavaLangObjectNull = false;



        // Every click goes to navigateToLogin whatever its sourceId, because the only listener
        // created uses source 1; with no view model the tap is dropped.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {



            Model.navigateToLogin();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 19, the same id that setViewModel announces, is handled.
        if (19 == variableId) {
            setViewModel((OnboardingViewModel) variable);
            return true;
        }
        return false;
    }
}
