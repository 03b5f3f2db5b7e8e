/*
 * Binding for a voice note recorder layout that binds no variables and observes nothing. It
 * locates fourteen views by ID and hands them, with the root, to its parent class. executeBindings
 * only clears the dirty flags, so invalidateAll and the constructor's rebind request cause no view
 * updates here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources2.ViewIds;

public final class VoiceRecorderBinding extends LayoutProblemVoiceNoteRecordBinding  {

    /**
     * Maps each of the fourteen view IDs to its slot, 1 to 14, in the array that mapBindings
     * fills. Slot 0 holds the root ConstraintLayout, whose tag is cleared below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_recorder, 1);
        sViewsWithIds.put(ViewIds.tv_recordTime, 2);
        sViewsWithIds.put(ViewIds.visualizerRecorder, 3);
        sViewsWithIds.put(ViewIds.tv_totalTime, 4);
        sViewsWithIds.put(ViewIds.layout_player, 5);
        sViewsWithIds.put(ViewIds.iv_playVoiceRecord, 6);
        sViewsWithIds.put(ViewIds.visualizer_player, 7);
        sViewsWithIds.put(ViewIds.tv_voiceRecordDuration, 8);
        sViewsWithIds.put(ViewIds.barrier_problemVoiceNote, 9);
        sViewsWithIds.put(ViewIds.layout_decider, 10);
        sViewsWithIds.put(ViewIds.iv_delete, 11);
        sViewsWithIds.put(ViewIds.iv_startRecord, 12);
        sViewsWithIds.put(ViewIds.tv_maximumRecordingTimeReached, 13);
        sViewsWithIds.put(ViewIds.iv_saveRecord, 14);
    }

    public VoiceRecorderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private VoiceRecorderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange reporting false for every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.alsatix.doctime.utilities.voice_note.audio_player.PlayerVisualizer) bindings[7]
            , (com.alsatix.doctime.utilities.voice_note.voice_recorder.RecorderVisualizer) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single 0x1 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings does not check which bits are set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any ID and value, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass. Afterwards hasPendingBindings
        // reports false until invalidateAll sets the bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // 0x1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
