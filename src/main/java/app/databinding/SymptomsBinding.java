/*
 * Binds the fragment_symptoms layout, whose root is a ConstraintLayout holding one required
 * RecyclerView, rvSymptoms. inflate creates the tree detached, optionally adds it to parent, then
 * calls bind. bind either returns both views or throws with the missing child's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class SymptomsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSymptoms;

  /**
   * Stores references only, so a direct caller must pass a RecyclerView that lives under rootView.
   */
  public SymptomsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSymptoms) {
    this.rootView = rootView;
    this.rvSymptoms = rvSymptoms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_symptoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymptomsBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If rvSymptoms is absent, the message ends with package:id/rvSymptoms.
      id = R.id.rvSymptoms;
      RecyclerView rvSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (rvSymptoms == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SymptomsBinding((ConstraintLayout) rootView, rvSymptoms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
