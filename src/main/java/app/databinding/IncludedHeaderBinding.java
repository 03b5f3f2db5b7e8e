/*
 * Wraps an included layout's root view in a ViewBinding, and looks up no child views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an included layout whose only kept view is its root.
 */
public final class IncludedHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public IncludedHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedHeaderBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludedHeaderBinding(rootView);
  }
}
