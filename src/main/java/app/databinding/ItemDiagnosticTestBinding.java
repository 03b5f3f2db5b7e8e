/*
 * Binds the item_diagnostic_test_with_out_add layout. inflate creates the view tree, and bind
 * finds the test-name and description labels under its ConstraintLayout root and builds the
 * binding. bind throws if either label is missing.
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

public final class ItemDiagnosticTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTestDescription;

  @NonNull
  public final TextView tvTestName;

  public ItemDiagnosticTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTestDescription, @NonNull TextView tvTestName) {
    this.rootView = rootView;
    this.tvTestDescription = tvTestDescription;
    this.tvTestName = tvTestName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosticTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is item_diagnostic_test_with_out_add. The false argument leaves
    // attachment to the addView call, so bind gets the item root.
    View root = inflater.inflate(LayoutIds.item_diagnostic_test_with_out_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosticTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is checked before the name, so when both are missing the error reports
      // tv_test_description.
      id = ViewIds.tv_test_description;
      TextView tvTestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_test_name;
      TextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemDiagnosticTestBinding((ConstraintLayout) rootView, tvTestDescription,
          tvTestName);
    }
    // Names the missing id in the message, so a layout that has drifted from this class fails at
    // bind time instead of later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
