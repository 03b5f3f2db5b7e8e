/*
 * Connects a BMI profile-update dialog layout to a `BmiCalculatorViewModel` through the
 * data-binding runtime. The constructor maps the tagged views into slots and makes three click
 * listeners. It then marks everything dirty. `executeBindings` later consumes the dirty bits: a
 * full rebind wires the listeners, and either bit re-applies four text labels through
 * `bindDynamicText`. Clicks come back through `_internalCallbackOnClick`, which dispatches by
 * listener number to the current view model and ignores clicks while none is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

/**
 * Dirty state lives in `mDirtyFlags` and is read and written only inside `synchronized (this)`.
 */
public final class FragmentBmiPatientInfoUpdateDialogBindingImpl extends FragmentBmiPatientInfoUpdateDialogBinding
    implements ClickListener.ClickCallback {

    /**
     * Maps the id of a view with no binding expression to its slot in the bindings array, so
     * `mapBindings` can place `iconResult` at slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iconResult, 6);
    }
    /**
     * The number given to each listener is its `sourceId` in `_internalCallbackOnClick`: 1 belongs
     * to `imgCancel`, 2 to `btnCalculateWithoutUpdate` and 3 to `btnUpdateProfile`.
     */
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public FragmentBmiPatientInfoUpdateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the root (0), five tagged views (1 to 5) and `iconResult` (6).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentBmiPatientInfoUpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order: 4 and 5 are the buttons, 6 the icon, 2 the cancel
        // image, and 3 and 1 the two warning texts.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (Button) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // These calls clear the layout tags that `mapBindings` used to find the views, now that
        // the views are held in fields.
        this.btnCalculateWithoutUpdate.setTag(null);
        this.btnUpdateProfile.setTag(null);
        this.imgCancel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.txtUpdateWarning.setTag(null);
        this.txtWarning.setTag(null);
        setRootTag(root);
        // The listeners must exist before `invalidateAll` queues the first pass, because that pass
        // installs them.
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces, rather than ORs into, any earlier bits: a full rebind already
                // covers the view-model bit.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable BmiCalculatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the only variable id this binding knows. For any other id it returns false without
        // changing state.
        if (19 == variableId) {
            setViewModel((BmiCalculatorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BmiCalculatorViewModel viewModel = mViewModel;
        int labelBmiProfileUpdateWarning;
        int labelYesUpdateProfile;
        int labelCalculateWithoutUpdate;
        int labelWarning;

        // Mask 0x3 matches either the view-model bit or the full-rebind bit. The zero defaults are
        // never used, because the block that reads these values has the same condition.
        if ((dirtyFlags & 0x3L) != 0) {
            labelBmiProfileUpdateWarning = StringResourceIds.label_bmi_profile_update_warning;
            labelYesUpdateProfile = StringResourceIds.label_yes_update_profile;
            labelCalculateWithoutUpdate = StringResourceIds.label_calculate_without_update;
            labelWarning = StringResourceIds.label_warning;
        } else {
            labelBmiProfileUpdateWarning = 0;
            labelYesUpdateProfile = 0;
            labelCalculateWithoutUpdate = 0;
            labelWarning = 0;
        }

        // Listeners are installed only on a full rebind. They read `mViewModel` at click time, so
        // a later view-model change does not require reinstalling them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCalculateWithoutUpdate.setOnClickListener(mCallback2);
            this.btnUpdateProfile.setOnClickListener(mCallback3);
            this.imgCancel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindDynamicText(this.btnCalculateWithoutUpdate, "label_calculate_without_update", labelCalculateWithoutUpdate, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.btnUpdateProfile, "label_yes_update_profile", labelYesUpdateProfile, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.txtUpdateWarning, "label_bmi_profile_update_warning", labelBmiProfileUpdateWarning, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.txtWarning, "label_warning", labelWarning, null, viewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads `mViewModel` once into a local before the null check. An unknown
        // `sourceId` does nothing.
        switch(sourceId) {
            case 1: {
                BmiCalculatorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCancelUpdate();
                }
                break;
            }
            case 2: {
                BmiCalculatorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickCalculateWithoutUpdate();
                }
                break;
            }
            case 3: {
                BmiCalculatorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickUpdate();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
