/*
 * Wraps an inflated item_availability row: the root ConstraintLayout plus two text views found by
 * id. inflate builds the tree unattached, optionally adds it to the parent, then hands it to bind,
 * which looks up each child and throws if one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

/**
 * Binding for one day of the availability list. The root is the container.
 */
public final class ItemAvailabilityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView dateText;

  public ItemAvailabilityBinding(@NonNull ConstraintLayout container, @NonNull TextView dayText,
      @NonNull TextView dateText) {
    this.container = container;
    this.dayText = dayText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return container;
  }

  @NonNull
  public static ItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards makes the returned view the row itself rather
    // than the parent; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup breaks out with id still holding the missing id, so the error message
    // names it.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemAvailabilityBinding((ConstraintLayout) rootView, tvDay, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
