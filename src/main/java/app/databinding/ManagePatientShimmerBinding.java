/*
 * Data binding for a loading placeholder: a shimmer frame holding a linear container into which
 * six copies of one row layout are included. The static block registers those includes. The
 * constructor then maps the eight views (root, container, six rows) and adopts each row's binding
 * as a child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are each
 * passed on to all six children. The layout declares no variables or observed fields, so the only
 * state of its own is mDirtyFlags, one bit meaning a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources2.LayoutIds;

public final class ManagePatientShimmerBinding extends BaseBinding {
  @NonNull
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @NonNull
  public final GuidelineDataBinding shimmerItem1;

  @NonNull
  public final GuidelineDataBinding shimmerItem2;

  @NonNull
  public final GuidelineDataBinding shimmerItem3;

  @NonNull
  public final GuidelineDataBinding shimmerItem4;

  @NonNull
  public final GuidelineDataBinding shimmerItem5;

  @NonNull
  public final GuidelineDataBinding shimmerItem6;

  /**
   * Starts at -1, all bits set, so the binding already counts as pending before the constructor's
   * invalidateAll sets it to 1; executeBindings clears it to 0.
   */
  public long mDirtyFlags = -1;

  public ManagePatientShimmerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings fills 8 slots using sIncludes: index 0 is the ShimmerFrameLayout root, 1 the
    // LinearLayout container, and 2 through 7 the included row bindings; the static block must
    // have built sIncludes before this runs.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null);
    ((ShimmerFrameLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.shimmerItem1 = (GuidelineDataBinding) bindings[2];
    // setContainedBinding registers the row as a child of this binding so its rebinds are driven
    // from here; each of the six rows is registered the same way.
    setContainedBinding(this.shimmerItem1);
    this.shimmerItem2 = (GuidelineDataBinding) bindings[3];
    setContainedBinding(this.shimmerItem2);
    this.shimmerItem3 = (GuidelineDataBinding) bindings[4];
    setContainedBinding(this.shimmerItem3);
    this.shimmerItem4 = (GuidelineDataBinding) bindings[5];
    setContainedBinding(this.shimmerItem4);
    this.shimmerItem5 = (GuidelineDataBinding) bindings[6];
    setContainedBinding(this.shimmerItem5);
    this.shimmerItem6 = (GuidelineDataBinding) bindings[7];
    setContainedBinding(this.shimmerItem6);
    // setRootTag stores this binding on the root view so the view can later be mapped back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is written under the same lock executeBindings uses to clear it. Each child is
      // then invalidated as well, so the whole tree rebinds on the next pass.
      mDirtyFlags = 0x1L;
    }
    shimmerItem1.invalidateAll();
    shimmerItem2.invalidateAll();
    shimmerItem3.invalidateAll();
    shimmerItem4.invalidateAll();
    shimmerItem5.invalidateAll();
    shimmerItem6.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True if this binding or any of the six rows still has work; the checks stop at the first
      // pending one.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (shimmerItem1.hasPendingBindings()) {
      return true;
    }
    if (shimmerItem2.hasPendingBindings()) {
      return true;
    }
    if (shimmerItem3.hasPendingBindings()) {
      return true;
    }
    if (shimmerItem4.hasPendingBindings()) {
      return true;
    }
    if (shimmerItem5.hasPendingBindings()) {
      return true;
    }
    if (shimmerItem6.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      // This layout has no variables, so every variableId, known or not, is reported as accepted.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable field is tracked, so every change notification returns false and triggers no
    // rebind.
    switch (localFieldId) {
      default: {
        return false;
      }
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.shimmerItem1.setLifecycleOwner(lifecycleOwner);
    this.shimmerItem2.setLifecycleOwner(lifecycleOwner);
    this.shimmerItem3.setLifecycleOwner(lifecycleOwner);
    this.shimmerItem4.setLifecycleOwner(lifecycleOwner);
    this.shimmerItem5.setLifecycleOwner(lifecycleOwner);
    this.shimmerItem6.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flag is cleared before the children run, so a rebind requested while they execute sets
      // it again and is not lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(shimmerItem1);
    ViewDataBinding.executeBindingsOn(shimmerItem2);
    ViewDataBinding.executeBindingsOn(shimmerItem3);
    ViewDataBinding.executeBindingsOn(shimmerItem4);
    ViewDataBinding.executeBindingsOn(shimmerItem5);
    ViewDataBinding.executeBindingsOn(shimmerItem6);
  }

  // The six shimmer rows are included into the container at index 1.
  static {
    // Capacity 8 matches the binding array size in the constructor. The three parallel arrays give
    // each include's layout name, its slot (2 to 7) and its layout resource, and all six are the
    // same row layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"shimmer_manage_patient", "shimmer_manage_patient", "shimmer_manage_patient", "shimmer_manage_patient", "shimmer_manage_patient", "shimmer_manage_patient"},
        new int[] {2, 3, 4, 5, 6, 7},
        new int[] {LayoutIds.shimmer_manage_patient, LayoutIds.shimmer_manage_patient, LayoutIds.shimmer_manage_patient, LayoutIds.shimmer_manage_patient, LayoutIds.shimmer_manage_patient, LayoutIds.shimmer_manage_patient});
  }
}
