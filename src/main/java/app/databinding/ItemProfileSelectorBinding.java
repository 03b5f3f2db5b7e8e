/*
 * A data-binding implementation for a profile-selector row that fills three localized labels from
 * a LocalisedViewModel. The constructor maps the layout's views into a six-slot array, hands four
 * of them to the PatientSelectionSomeoneElseBinding superclass and keeps labelOr itself. It then
 * calls invalidateAll to schedule a first pass. Setters and invalidateAll record pending work in
 * the mDirtyFlags bit mask under the object lock, and executeBindings takes and clears that mask
 * and applies the text bindings when either bit is set.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.base.LocalisedViewModel;

public final class ItemProfileSelectorBinding extends PatientSelectionSomeoneElseBinding  {

    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array:
     * iv_image to 4 and separator_line to 5.
     */
    public static final android.util.SparseIntArray sViewIdMap;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. It starts at -1 with every
     * bit set, and invalidateAll in the constructor replaces that with 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemProfileSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the ConstraintLayout root, 1 and 2 the title and subtitle text, 3
        // labelOr, and 4 and 5 the views listed in sViewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }

    private ItemProfileSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4],
                (android.view.View) bindings[5],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.labelOr = (TextView) bindings[3];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.labelOr.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(LocalisedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 19 is the same variable id that setVariable sends to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the mask under the lock means bits flagged while the bindings
            // run are kept for the next pass and not lost.
            mDirtyFlags = 0;
        }
        int labelSomeoneElseViewModelValue = 0;
        int labelTapHereToCreateNewProfileViewModelValue = 0;
        app.ui.base.LocalisedViewModel viewModel = mViewModel;
        int labelOrViewModelValue = 0;

        // 0x3 covers both bits. After construction the mask is 0x2, and 0x2 & 0x3 = 2, so the
        // labels are bound even before any view model is set, with viewModel passed as null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read app.resources2.StringResourceIds.label_tap_here_to_create_new_profile
                labelTapHereToCreateNewProfileViewModelValue = app.resources2.StringResourceIds.label_tap_here_to_create_new_profile;
                // read app.resources2.StringResourceIds.label_someone_else
                labelSomeoneElseViewModelValue = app.resources2.StringResourceIds.label_someone_else;
                // read app.resources2.StringResourceIds.label_or
                labelOrViewModelValue = app.resources2.StringResourceIds.label_or;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each call receives the string key, its resource id and the view model, so the
            // adapter can choose between a dynamic value and the resource.
            app.binding.BindingAdaptersKt.bindDynamicText(this.labelOr, "label_or", labelOrViewModelValue, null, viewModel);
            app.binding.BindingAdaptersKt.bindDynamicText(this.titleText, "label_someone_else", labelSomeoneElseViewModelValue, null, viewModel);
            app.binding.BindingAdaptersKt.bindDynamicText(this.subtitleText, "label_tap_here_to_create_new_profile", labelTapHereToCreateNewProfileViewModelValue, null, viewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @java.lang.Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 and drops any other pending bit. Both bits lead to the same work in
            // executeBindings, so nothing is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (19 == variableId) {
            setViewModel((LocalisedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(app.resources2.ViewIds.iv_image, 4);
        sViewIdMap.put(app.resources2.ViewIds.separator_line, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView labelOr;
}
