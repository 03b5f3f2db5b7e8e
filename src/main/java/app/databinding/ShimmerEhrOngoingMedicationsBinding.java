/*
 * Wraps the FrameLayout root of shimmer_ehr_ongoing_medications, which has no other referenced
 * views. inflate builds the tree and hands it to bind, so both paths end with the same checked and
 * cast root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for shimmer_ehr_ongoing_medications, a loading placeholder.
 */
public final class ShimmerEhrOngoingMedicationsBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private ShimmerEhrOngoingMedicationsBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerEhrOngoingMedicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false, inflate returns the new view itself while still taking layout parameters
    // from parent. Adding it by hand keeps that view for bind, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(com.alsatix.doctime.R.layout.shimmer_ehr_ongoing_medications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerEhrOngoingMedicationsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails here with ClassCastException.
    return new ShimmerEhrOngoingMedicationsBinding((android.widget.FrameLayout) rootView);
  }
}
