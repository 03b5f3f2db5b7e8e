/*
 * Requires a layout to hold four included shimmer cards and two further views, binds each card
 * through ShimmerCardBinding.bind, and keeps only the root ConstraintLayout. Lookups run in a
 * fixed order inside a labeled block. The first ID that is not found breaks out, and a
 * NullPointerException naming that ID's resource is thrown.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class IncludedViewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public IncludedViewsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedViewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The returned card binding is not kept. Only the lookup and any exception thrown by this
      // call affect the result.
      ShimmerCardBinding.bind(include);

      id = ViewIds.include13;
      View include13 = ViewBindings.findChildViewById(rootView, id);
      if (include13 == null) {
        break missingId;
      }
      ShimmerCardBinding.bind(include13);

      id = ViewIds.include14;
      View include14 = ViewBindings.findChildViewById(rootView, id);
      if (include14 == null) {
        break missingId;
      }
      ShimmerCardBinding.bind(include14);

      id = ViewIds.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      ShimmerCardBinding.bind(include2);

      // view3 and view4 are looked up only to require that they are present; neither is stored.
      id = ViewIds.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = ViewIds.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // all six lookups have succeeded.
      return new IncludedViewsBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
