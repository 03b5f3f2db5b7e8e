/*
 * Binds a voice-note instruction layout that has no variables and no observed fields. The
 * constructor maps its five views into slots and marks the binding dirty, and executeBindings only
 * clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources2.ViewIds;

public final class VoiceNoteBindingImpl extends InstructionsVoiceNoteBinding  {

    /**
     * Maps the four child view ids to binding slots 1 to 4 so that mapBindings can place them;
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_new, 1);
        sViewsWithIds.put(ViewIds.tv_tapToRecordAVoiceNote, 2);
        sViewsWithIds.put(ViewIds.tv_recordYourDiseaseDetails, 3);
        sViewsWithIds.put(ViewIds.iv_mick, 4);
    }

    public VoiceNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private VoiceNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments pass slot 4 as the ImageView, then slots 1, 3 and 2 as TextViews, in the
        // order the superclass constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field's all-ones initial value is replaced here by 0x1 during construction.
                // Either value is nonzero, so hasPendingBindings stays true until executeBindings
                // sets the flags to zero.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
