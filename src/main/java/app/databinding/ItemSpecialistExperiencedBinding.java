/*
 * Binds item_specialist_experienced, whose ConstraintLayout root holds a specialty name label and
 * a tail view. Both inflate overloads lead into bind, which throws if either child id is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemSpecialistExperiencedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSpecialtyName;

  @NonNull
  public final View viewTail;

  public ItemSpecialistExperiencedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSpecialtyName, @NonNull View viewTail) {
    this.rootView = rootView;
    this.tvSpecialtyName = tvSpecialtyName;
    this.viewTail = viewTail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialistExperiencedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialistExperiencedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view. A requested attach is done by
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_specialist_experienced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialistExperiencedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked in this order, so when both are missing the error names
      // tv_specialty_name.
      id = ViewIds.tv_specialty_name;
      TextView tvSpecialtyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialtyName == null) {
        break missingId;
      }

      id = ViewIds.view_tail;
      View viewTail = ViewBindings.findChildViewById(rootView, id);
      if (viewTail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemSpecialistExperiencedBinding((ConstraintLayout) rootView, tvSpecialtyName,
          viewTail);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
