/*
 * Abstract data-binding base. Its constructor accepts a guideline and four views but forwards only
 * the component, the root and the local field count to ViewDataBinding. It does not store the view
 * arguments, so subclasses must keep any of them themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineDataBinding extends ViewDataBinding {
  public GuidelineDataBinding(final Object bindingComponent, final View root, int localFieldCount,
      @NonNull final Guideline glHorizontalHalf, @NonNull final View tvSameUserWarning,
      @NonNull final View rvAppointmentItem, @NonNull final View rvMusculoskeletalItem,
      @NonNull final View rvSkinCareItem) {
    super(bindingComponent, root, localFieldCount);
  }
}
