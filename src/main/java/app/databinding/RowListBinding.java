/*
 * Wraps a row layout that must contain five included cards under ids l1 to l5. Each card is passed
 * to ServiceCardBinding.bind as soon as it is found. Only the ConstraintLayout root is kept, so
 * the nested bindings are built and then discarded. Callers that need a card must look it up
 * again.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class RowListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The only state is the root; no card view or nested binding survives past bind.
   */
  public RowListBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RowListBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.l1;
      View l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }
      // The returned binding is dropped. The call still runs in sequence, so any exception it
      // throws stops the lookups for l2 through l5.
      ServiceCardBinding.bind(l1);

      id = ViewIds.l2;
      View l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }
      ServiceCardBinding.bind(l2);

      id = ViewIds.l3;
      View l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }
      ServiceCardBinding.bind(l3);

      id = ViewIds.l4;
      View l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }
      ServiceCardBinding.bind(l4);

      id = ViewIds.l5;
      View l5 = ViewBindings.findChildViewById(rootView, id);
      if (l5 == null) {
        break missingId;
      }
      ServiceCardBinding.bind(l5);

      // Built only after all five cards are found and bound; the root cast requires the row itself
      // to be a ConstraintLayout.
      return new RowListBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
