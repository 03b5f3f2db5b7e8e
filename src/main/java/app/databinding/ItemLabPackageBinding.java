/*
 * Holds the root LinearLayout and two labels of the item_lab_package layout. It is created by
 * inflating and then binding, and bind throws a NullPointerException naming the first of the two
 * ids it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemLabPackageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvListOfTest;

  @NonNull
  public final TextView tvTestNamePrice;

  public ItemLabPackageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvListOfTest,
      @NonNull TextView tvTestNamePrice) {
    this.rootView = rootView;
    this.tvListOfTest = tvListOfTest;
    this.tvTestNamePrice = tvTestNamePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when asked for, happens after inflation through addView, so bind always receives
    // the LinearLayout root.
    View root = inflater.inflate(LayoutIds.item_lab_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids use camelCase and match the field names, unlike the underscore ids in the other
      // bindings.
      id = ViewIds.tvListOfTest;
      TextView tvListOfTest = ViewBindings.findChildViewById(rootView, id);
      if (tvListOfTest == null) {
        break missingId;
      }

      id = ViewIds.tvTestNamePrice;
      TextView tvTestNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTestNamePrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemLabPackageBinding((LinearLayout) rootView, tvListOfTest, tvTestNamePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
