/*
 * Wraps the saved-location bottom sheet layout: inflate builds the view tree and hands it to bind,
 * which looks up each required child by ID and returns a holder of typed references. Lookups run
 * in a fixed order and stop at the first missing view, whose resource name goes into a
 * NullPointerException. The holder keeps five child views plus the root; two more children must
 * exist but are not stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class BottomsheetSelectLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddLocation;

  @NonNull
  public final TextView labelSavedLocations;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvEmptyView;

  @NonNull
  public final TextView txtAddNewLocation;

  public BottomsheetSelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddLocation, @NonNull TextView labelSavedLocations,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvEmptyView,
      @NonNull TextView txtAddNewLocation) {
    this.rootView = rootView;
    this.clAddLocation = clAddLocation;
    this.labelSavedLocations = labelSavedLocations;
    this.recyclerView = recyclerView;
    this.tvEmptyView = tvEmptyView;
    this.txtAddNewLocation = txtAddNewLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below does the attaching, so bind always receives
    // the inflated root itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.bottomsheet_select_from_saved_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSelectLocationBinding bind(@NonNull View rootView) {
    // id tracks the ID being checked, so the exception after the labeled block names the view that
    // was not found.
    int id;
    missingId: {
      id = ViewIds.cl_add_location;
      ConstraintLayout clAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (clAddLocation == null) {
        break missingId;
      }

      id = ViewIds.label_saved_locations;
      TextView labelSavedLocations = ViewBindings.findChildViewById(rootView, id);
      if (labelSavedLocations == null) {
        break missingId;
      }

      // The recyclerView field is filled from the view with ID recyclerView2.
      id = ViewIds.recyclerView2;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // textView11 and view8 are looked up only to require their presence; if either is missing
      // bind throws, though neither is kept in a field.
      id = ViewIds.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = ViewIds.tvEmptyView;
      AppCompatTextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = ViewIds.txt_add_new_location;
      TextView txtAddNewLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtAddNewLocation == null) {
        break missingId;
      }

      id = ViewIds.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new BottomsheetSelectLocationBinding((ConstraintLayout) rootView, clAddLocation,
          labelSavedLocations, recyclerView, tvEmptyView, txtAddNewLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
