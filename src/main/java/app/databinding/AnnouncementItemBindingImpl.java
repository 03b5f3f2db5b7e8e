/*
 * Binds a fixed announcement row layout that has no layout variables. It locates eleven child
 * views plus the root and hands them to the superclass, then keeps only a dirty-flag word.
 * invalidateAll marks the single flag and asks for a rebind. executeBindings just clears that
 * flag, so hasPendingBindings turns false after each pass and no view is touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class AnnouncementItemBindingImpl extends AnnouncementItemBinding {
  /**
   * Maps each child view id to its slot in the bindings array. Slot 0 is the root, so ids start at
   * 1, and the size 12 passed to mapBindings covers slots 0 to 11.
   */
  public static final SparseIntArray viewsWithIds;
  static {
    final SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    viewsWithIds.put(app.resources2.ViewIds.top_guideline, 1);
    viewsWithIds.put(app.resources2.ViewIds.bottom_guideline, 2);
    viewsWithIds.put(app.resources2.ViewIds.start_guideline, 3);
    viewsWithIds.put(app.resources2.ViewIds.end_guideline, 4);
    viewsWithIds.put(app.resources2.ViewIds.iv_banner, 5);
    viewsWithIds.put(app.resources2.ViewIds.tv_title, 6);
    viewsWithIds.put(app.resources2.ViewIds.title_guideline, 7);
    viewsWithIds.put(app.resources2.ViewIds.tv_createdAt, 8);
    viewsWithIds.put(app.resources2.ViewIds.tv_details, 9);
    viewsWithIds.put(app.resources2.ViewIds.iv_rightArrow, 10);
    viewsWithIds.put(app.resources2.ViewIds.view_bottom, 11);
  }

  public AnnouncementItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewsWithIds));
  }

  private AnnouncementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order. For example,
    // bindings[2] comes first and is the view with id bottom_guideline in the table above.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[11]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0x1 is defined, so this assignment replaces the value rather than ORing into
        // it, which drops the all-ones start value.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor
   * calls invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
