/*
 * Binds a permission-request dialog layout to two variables: a DialogLocalization that supplies
 * title and description text, and a PermissionsViewModel that receives button actions.
 * setLocalization, setViewModel and invalidateAll each set a bit in dirtyFlags and request a
 * rebind. executeBindings reads and clears those bits, pulls text resources out of the
 * localization, and passes them with the view model to bindDynamicText. The two buttons are wired
 * once to click listeners whose source ids decide, in _internalCallbackOnClick, whether a confirm
 * or a dismiss action goes to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionAction;
import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsViewModel;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.consultation.data.LocalizationResource;
import app.permission.DialogLocalization;
import app.resources2.ViewIds;

public final class FragmentPermissionRequestDialogBindingImpl extends PermissionsBinding implements ClickListener.ClickCallback {

    /**
     * Slots 5 to 8 of the bindings array receive the four guidelines by view id. Slots 0 to 4 are
     * found by mapBindings itself, with slot 0 being the root ConstraintLayout.
     */
    @NonNull
    public static final SparseIntArray viewIdsWithIndex = new SparseIntArray();

    static {
        viewIdsWithIndex.put(ViewIds.top_guideline, 5);
        viewIdsWithIndex.put(ViewIds.bottom_guideline, 6);
        viewIdsWithIndex.put(ViewIds.start_guideline, 7);
        viewIdsWithIndex.put(ViewIds.end_guideline, 8);
    }
    @NonNull
    public final ClickListener firstClickCallback;
    @NonNull
    public final ClickListener secondClickCallback;

    /**
     * Bits: 0x1 means a new view model, 0x2 a new localization and 0x4 a full invalidation. The
     * starting -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentPermissionRequestDialogBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // The 9-slot array is cast positionally in the private constructor, so its slot numbers
        // must match the superclass constructor's parameter order.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIdsWithIndex));
    }

    private FragmentPermissionRequestDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (Guideline) bindings[6], (AppCompatButton) bindings[4], (MaterialButton) bindings[3], (TextView) bindings[2], (Guideline) bindings[8], (Guideline) bindings[7], (TextView) bindings[1], (Guideline) bindings[5]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.descriptionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickCallback = new ClickListener(this, 1);
        // Source id 1 leads to the dismiss case in _internalCallbackOnClick and source id 2 to the
        // confirm case.
        secondClickCallback = new ClickListener(this, 2);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites other pending bits. This still refreshes every view because 0x4 lies
            // inside the 0x7 mask as well as in its own test.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 9 goes to setLocalization and 19 to setViewModel. Any other id leaves the
        // binding unchanged and returns false.
        boolean variableSet = true;
        if (9 == variableId) {
            setLocalization((DialogLocalization) variable);
        }
        else if (19 == variableId) {
            setViewModel((PermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so there are no observed fields whose
        // change could request a rebind.
        return false;
    }

    @Override
    public void setLocalization(@Nullable DialogLocalization Localization) {
        this.mLocalization = Localization;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Announces the change under id 9, the same id that setVariable uses for the localization.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PermissionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PermissionsViewModel viewModel = this.mViewModel;
        DialogLocalization localization = this.mLocalization;
        // These defaults mean "no text": if a step below finds null, the id stays 0 and the string
        // stays null, and these are the values bindDynamicText receives.
        int localizationDescriptionTextResourceId = 0;
        String localizationTitleTextResource = null;
        String localizationDescriptionTextResource = null;
        LocalizationResource localizationTitle = null;
        int localizationTitleTextResourceId = 0;
        LocalizationResource localizationDescription = null;

        // Mask 0x7 covers all three bits, so a change to either variable re-reads the whole
        // localization. The texts depend on both variables because the view model is passed along
        // too.
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with no localization set, localizationTitle and localizationDescription
            // stay null, so both texts are bound with a null resource and id 0.
            if (localization != null) {
                // read Localization.title
                localizationTitle = localization.getTitle();
                // read Localization.description
                localizationDescription = localization.getDescription();
            }


            // Title and description are null-checked separately. A localization with only a title
            // still fills the title and binds the description with the defaults.
            if (localizationTitle != null) {
                // read Localization.title.textResourceId
                localizationTitleTextResourceId = localizationTitle.getTextResourceId();
                // read Localization.title.textResource
                localizationTitleTextResource = localizationTitle.getTextResource();
            }
            if (localizationDescription != null) {
                // read Localization.description.textResourceId
                localizationDescriptionTextResourceId = localizationDescription.getTextResourceId();
                // read Localization.description.textResource
                localizationDescriptionTextResource = localizationDescription.getTextResource();
            }
        }
        // Listeners are set only on a full invalidation. primaryButton gets source id 2 (confirm)
        // and secondaryButton gets source id 1 (dismiss), the reverse of the order in which the
        // listeners were created.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(this.secondClickCallback);
            this.secondaryButton.setOnClickListener(this.firstClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.bindDynamicText(this.descriptionText, localizationDescriptionTextResource, localizationDescriptionTextResourceId, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.titleText, localizationTitleTextResource, localizationTitleTextResourceId, null, viewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The view model is read at click time, so a click before setViewModel, or after
                // it was set to null, is ignored.
                PermissionsViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.performAction(PermissionAction.DismissAction.INSTANCE);
                }
                break;
            }
            case 2: {
                PermissionsViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.performAction(PermissionAction.ConfirmAction.INSTANCE);
                }
                break;
            }
        }
    }
}
