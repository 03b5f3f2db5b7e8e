/*
 * Holds the ConstraintLayout root and the section header text view of the
 * item_prescription_month_year layout. inflate builds the view without attaching it, adds it to
 * parent only on request, then calls bind. bind requires tv_sections_header and otherwise throws a
 * NullPointerException naming it.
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

public final class ItemPrescriptionMonthYearBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSectionsHeader;

  public ItemPrescriptionMonthYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSectionsHeader) {
    this.rootView = rootView;
    this.tvSectionsHeader = tvSectionsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_prescription_month_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionMonthYearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.tv_sections_header;
      TextView tvSectionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionsHeader == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout or this cast throws.
      return new ItemPrescriptionMonthYearBinding((ConstraintLayout) rootView, tvSectionsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
