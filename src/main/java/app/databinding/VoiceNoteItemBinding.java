/*
 * Data binding for a voice-note row that has no variables and no binding expressions. All six
 * child views are found through the id table, handed to the parent class, and then left untouched.
 * The binding pass only clears the dirty flags. invalidateAll marks the binding as pending, but
 * the pass that follows changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public final class VoiceNoteItemBinding extends LayoutProblemVoiceNoteBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // The six views fill slots 1 to 6 and the root takes slot 0, which matches the array size of 7
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_new, 1);
    sViewsWithIds.put(ViewIds.tv_voiceNote, 2);
    sViewsWithIds.put(ViewIds.iv_playVoice, 3);
    sViewsWithIds.put(ViewIds.sb_voiceNote, 4);
    sViewsWithIds.put(ViewIds.tv_totalTime, 5);
    sViewsWithIds.put(ViewIds.iv_delete, 6);
  }

  public VoiceNoteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private VoiceNoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed-field count 0 means nothing is registered for change callbacks, so onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (SeekBar) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Without this bit, hasPendingBindings would report false right after construction.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass: there are no view updates to perform.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag: 0x1L is set by invalidateAll()
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids exist, so every value is rejected and false is returned.
    return false;
  }
}
