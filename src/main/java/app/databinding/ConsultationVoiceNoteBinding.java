/*
 * Data binding for a voice-note confirmation panel. It wires three clickable views to a
 * ConsultationDetailsViewModel and fills four text views through a shared text adapter. The flow
 * is: a setter or invalidateAll sets bits in mDirtyFlags and requests a rebind; executeBindings
 * reads and clears those bits and then updates only the views each bit guards. Clicks arrive
 * through three ClickListener instances that carry ids 1 to 3 and are routed back into
 * _internalCallbackOnClick. The class observes no fields, so changes inside the view model never
 * trigger a rebind by themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alsatix.doctime.purchase.ui.consultation_details.ConsultationDetailsViewModel;

import app.callbacks.ClickListener;
import app.consultation.details.InjectionScope;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.binding.BindingAdaptersKt;

public final class ConsultationVoiceNoteBinding extends PurchaseDetailsBinding implements ClickListener.ClickCallback {

    /**
     * These views have ids but no binding expressions: layout_content goes to slot 6 and
     * iv_warning to slot 7 of the eight-slot array that mapBindings fills. Slot numbers must agree
     * with the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_content, 6);
        sViewsWithIds.put(ViewIds.iv_warning, 7);
    }
    // listeners
    @NonNull
    public final ClickListener mCallback2;
    @NonNull
    public final ClickListener mCallback3;
    @NonNull
    public final ClickListener mCallback1;

    public ConsultationVoiceNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree once and returns an array of 8 entries, indexed by
        // binding slot. The private constructor then casts each entry to its declared type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ConsultationVoiceNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count is 0 because nothing here is registered for change notifications,
        // which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags the layout used to mark these views for mapBindings. Only views reached
        // by binding expressions, plus the root container, carry such tags.
        this.payButton.setTag(null);
        this.closeButton.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 for
        // payButton, 2 for closeButton and 3 for iconView, as attached in executeBindings.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Must run last: it replaces the all-ones initial value of mDirtyFlags with the
        // full-rebind bit and schedules the first binding pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything, and it is the only bit that reattaches the click
            // listeners. Bit 0x1 is left clear, but the text branch tests mask 0x3, so texts are
            // still rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. The flags are read under the same lock that
            // executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConsultationDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 19 is the same variable id that setVariable matches, so observers of that property are
        // told the view model changed.
        notifyPropertyChanged(19);
        // Only bit 0x1 is added here. The next pass rebinds the four texts but leaves the
        // listeners alone, because they call back through this.viewModel at click time anyway.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((ConsultationDetailsViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id, so
            // the value was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock, so a setter that runs during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsultationDetailsViewModel viewModel = this.viewModel;
        int recordedVoiceNoteText;
        int proceedWithoutVoiceNoteText;
        int proceedWithVoiceNoteText;
        int confirmRecordingText;

        // Mask 0x3 is true for a view-model change (0x1) or a full rebind (0x2). Otherwise the ids
        // stay 0 but are never used, because the same mask guards the adapter calls below.
        if ((dirtyFlags & 0x3L) != 0) {
            recordedVoiceNoteText = StringResourceIds.you_have_a_recorded_voice_note;
            proceedWithoutVoiceNoteText = StringResourceIds.proceed_without_voice_note;
            proceedWithVoiceNoteText = StringResourceIds.proceed_with_voice_note;
            confirmRecordingText = StringResourceIds.confirm_to_add_recording_to_the_consultation;
        } else {
            recordedVoiceNoteText = 0;
            proceedWithoutVoiceNoteText = 0;
            proceedWithVoiceNoteText = 0;
            confirmRecordingText = 0;
        }
        // Example: after construction the flags are 0x2, so both this branch and the 0x3 branch
        // run. After setViewModel alone, only the 0x3 branch runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.payButton.setOnClickListener(mCallback1);
            this.closeButton.setOnClickListener(mCallback2);
            this.iconView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each call passes the resource key as a string, the matching string id, null and the
            // current view model, which may be null.
            BindingAdaptersKt.bindDynamicText(this.payButton, "proceed_without_voice_note", proceedWithoutVoiceNoteText, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.closeButton, "proceed_with_voice_note", proceedWithVoiceNoteText, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.titleView, "you_have_a_recorded_voice_note", recordedVoiceNoteText, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.subtitleView, "confirm_to_add_recording_to_the_consultation",
                    confirmRecordingText, null, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Routes by the id given to each ClickListener in the constructor: 1 and payButton go to
        // ProceedWithoutVoiceNote, 2 and closeButton go to ProceedWithVoiceNote, and 3 and
        // iconView go to IconClick. If no view model is set, a click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                ConsultationDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.uiAction(InjectionScope.ProceedWithVoiceNote.INSTANCE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ConsultationDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.uiAction(InjectionScope.IconClick.INSTANCE);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ConsultationDetailsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.uiAction(InjectionScope.ProceedWithoutVoiceNote.INSTANCE);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
