/*
 * Binds a shimmer placeholder made of four copies of the shimmer_past_consultation layout inside a
 * LinearLayout. The static include table tells mapBindings to place the four included bindings in
 * slots 2 to 5, after the root shimmer frame in slot 0 and the linear layout in slot 1.
 * Invalidation, pending checks, lifecycle owners and binding execution are all passed on to the
 * four children, and the class has no variables or observed fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alsatix.doctime.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class PastConsultationShimmerBinding extends BaseViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public final ViewGroupBinding firstItem;

  public final ViewGroupBinding fourthItem;

  public final ViewGroupBinding secondItem;

  public final ViewGroupBinding thirdItem;

  static {
    // Six slots: root, inner linear layout and four includes; setIncludes attaches all four to the
    // view in slot 1.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(1, 
    new String[] {"shimmer_past_consultation", "shimmer_past_consultation", "shimmer_past_consultation", "shimmer_past_consultation"},
    new int[] {2, 3, 4, 5},
    new int[] {R.layout.shimmer_past_consultation,
        R.layout.shimmer_past_consultation,
        R.layout.shimmer_past_consultation,
        R.layout.shimmer_past_consultation});
  }

  public PastConsultationShimmerBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private PastConsultationShimmerBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    // Zero local fields, matching an onFieldChange that handles no ids.
    super(bindingComponent, root, 0);
    ShimmerFrameLayout parentLayout = (ShimmerFrameLayout) bindings[0];
    // Clearing the tags removes the binding markers that mapBindings read, so the views keep no
    // leftover tag.
    parentLayout.setTag(null);
    LinearLayout parentLinear = (LinearLayout) bindings[1];
    parentLinear.setTag(null);
    this.firstItem = (ViewGroupBinding) bindings[2];
    // Marks this binding as the container of each child before the first invalidateAll reaches
    // them.
    setContainedBinding(this.firstItem);
    this.secondItem = (ViewGroupBinding) bindings[3];
    setContainedBinding(this.secondItem);
    this.thirdItem = (ViewGroupBinding) bindings[4];
    setContainedBinding(this.thirdItem);
    this.fourthItem = (ViewGroupBinding) bindings[5];
    setContainedBinding(this.fourthItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 0x1 is the only flag of its own; it keeps hasPendingBindings true until executeBindings
    // clears it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    firstItem.invalidateAll();
    secondItem.invalidateAll();
    thirdItem.invalidateAll();
    fourthItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A child with work pending also counts, so this binding can report pending bindings even when
    // its own flags are clear.
    if (firstItem.hasPendingBindings()) {
        return true;
    }
    if (secondItem.hasPendingBindings()) {
        return true;
    }
    if (thirdItem.hasPendingBindings()) {
        return true;
    }
    if (fourthItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    firstItem.setLifecycleOwner(lifecycleOwner);
    secondItem.setLifecycleOwner(lifecycleOwner);
    thirdItem.setLifecycleOwner(lifecycleOwner);
    fourthItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables are declared, so every id is rejected.
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn(children)
    executeBindingsOn(firstItem);
    executeBindingsOn(secondItem);
    executeBindingsOn(thirdItem);
    executeBindingsOn(fourthItem);
  }
}
