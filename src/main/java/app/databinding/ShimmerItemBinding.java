/*
 * Gives callers the root of an included shimmer item layout through the ViewBinding contract.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an included layout whose only kept view is its root.
 */
public final class ShimmerItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ShimmerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is refused here with a
    // NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ShimmerItemBinding(rootView);
  }
}
