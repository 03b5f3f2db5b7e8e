/*
 * Binds a delete-attachment confirmation dialog layout to an AttachmentImageSliderViewModel. It
 * fills the title, the warning text and two buttons with fixed string resources, and it routes the
 * two button clicks to the view model. The constructor maps the inflated views, creates two click
 * listeners and marks everything dirty. setViewModel and invalidateAll set bits in dirtyFlags and
 * request a rebind, and executeBindings later consumes those bits to decide which views to update.
 * Clicks are dispatched through _internalCallbackOnClick by source id, and the view model is read
 * at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.ui.viewmodel.patient.AttachmentImageSliderViewModel;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

public final class AttachmentDeleteDialogBinding extends AttachmentSliderBinding implements ClickListener.ClickCallback {

    /**
     * Maps layout view ids to their slots in the bindings array, slots 5 to 9. Slots 0 to 4 are
     * found by mapBindings itself, with slot 0 being the root ConstraintLayout.
     */
    @NonNull
    public static final SparseIntArray viewIdsWithIndex = new SparseIntArray();

    static {
        viewIdsWithIndex.put(ViewIds.topGuideline, 5);
        viewIdsWithIndex.put(ViewIds.bottomGuideline, 6);
        viewIdsWithIndex.put(ViewIds.startGuideline, 7);
        viewIdsWithIndex.put(ViewIds.endGuideline, 8);
        viewIdsWithIndex.put(ViewIds.logo, 9);
    }
    @NonNull
    public final ClickListener firstClickCallback;
    @NonNull
    public final ClickListener secondClickCallback;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The starting value of -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public AttachmentDeleteDialogBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // mapBindings fills a 10-slot array from the root, and the private constructor casts each
        // slot positionally to the type the superclass expects. The slot numbers here and in
        // viewIdsWithIndex must stay in step with that cast order.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, viewIdsWithIndex));
    }

    private AttachmentDeleteDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (Guideline) bindings[6], (AppCompatButton) bindings[4], (AppCompatButton) bindings[3], (Guideline) bindings[8], (ImageView) bindings[9], (Guideline) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (Guideline) bindings[5]);
        // Tags read during mapBindings are cleared once the views are held in fields.
        this.previousButton.setTag(null);
        this.nextButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.counterText.setTag(null);
        this.titleText.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // listeners
        firstClickCallback = new ClickListener(this, 1);
        // The ids 1 and 2 given to the listeners are the sourceId values that
        // _internalCallbackOnClick switches on.
        secondClickCallback = new ClickListener(this, 2);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every write to dirtyFlags in this class takes the same lock, so a bit set on another
        // thread is seen here.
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
            // Assigning rather than OR-ing drops any other pending bits. Because 0x2 falls inside
            // both masks that executeBindings tests, a full invalidation still updates every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass is given a local field count of
        // 0, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable AttachmentImageSliderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 19 is the variable id that setVariable routes to this method.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set while the views are being
        // updated start a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AttachmentImageSliderViewModel viewModel = this.mViewModel;
        int titleLabelDeleteAttachmentStringResourceId = 0;
        int labelDeleteStringResourceId = 0;
        int counterLabelDeleteWarningStringResourceId = 0;
        int previousLabelCancelStringResourceId = 0;

        // Mask 0x3 matches either a new view model or a full invalidation. For example, after
        // setViewModel alone the flags are 0x1: the four texts are rebound with the new view
        // model, while the click listeners set earlier stay in place.
        if ((dirtyFlags & 0x3L) != 0) {
            // read @string/are_you_sure_you_want_to_delete_this_attachment
            titleLabelDeleteAttachmentStringResourceId = (StringResourceIds.are_you_sure_you_want_to_delete_this_attachment);
            // read @string/once_you_delete_this_attachment_it_cannot_be_recovered
            counterLabelDeleteWarningStringResourceId = (StringResourceIds.once_you_delete_this_attachment_it_cannot_be_recovered);
            // read @string/btn_cancel
            previousLabelCancelStringResourceId = (StringResourceIds.btn_cancel);
            // read @string/label_delete
            labelDeleteStringResourceId = (StringResourceIds.label_delete);
        }
        // Listeners are attached only on a full invalidation because they never change. nextButton
        // gets source id 1 (remove) and previousButton gets id 2 (close).
        if ((dirtyFlags & 0x2L) != 0) {
            this.previousButton.setOnClickListener(this.secondClickCallback);
            this.nextButton.setOnClickListener(this.firstClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each call passes the resource name, its id and the current view model, which may be
            // null.
            BindingAdaptersKt.bindDynamicText(this.previousButton, "btn_cancel", previousLabelCancelStringResourceId, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.nextButton, "label_delete", labelDeleteStringResourceId, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.counterText, "once_you_delete_this_attachment_it_cannot_be_recovered", counterLabelDeleteWarningStringResourceId, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.titleText, "are_you_sure_you_want_to_delete_this_attachment", titleLabelDeleteAttachmentStringResourceId, null, viewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The view model is read at click time, so a click that arrives before
                // setViewModel, or after it was set to null, does nothing.
                AttachmentImageSliderViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.attachmentRemove();
                }
                break;
            }
            case 2: {
                AttachmentImageSliderViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeRemoveAttachmentDialog();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this binding does not hold that variable.
        if (19 == variableId) {
            setViewModel((AttachmentImageSliderViewModel) variable);
            return true;
        }
        return false;
    }
}
