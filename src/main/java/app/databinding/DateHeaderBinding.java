/*
 * Binds a date header row and exposes its date text view. bind also requires a divider view to
 * exist, but it keeps only the root and the date text.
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

import com.alsatix.doctime.R;

public final class DateHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView dateText;

  public DateHeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView dateText) {
    this.root = root;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DateHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is set before its lookup so that, after an early break, it names the missing view
      // in the exception below.
      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider is only checked for presence; no field stores it.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new DateHeaderBinding((ConstraintLayout) rootView, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned view as item_date_header's own
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
