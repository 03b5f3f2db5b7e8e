/*
 * Holds typed references to the views of an alternative-brands layout, built by the static bind
 * from a root that is already inflated. bind looks up four child views by id, in a fixed order,
 * and passes them with the root to the constructor. The constructor also fetches four more views
 * directly through findViewById. Only the four views resolved in bind can make binding fail.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class AlternativeBrandsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBrandSort;

  @NonNull
  public final AppCompatTextView btnSort;

  @NonNull
  public final RecyclerView rvAlternativeBrands;

  @NonNull
  public final AppCompatTextView tvAlternativeBrands;

  /**
   * These four fields are never checked in bind. findViewById returns null when the root has no
   * view with the given id, so each field holds null when the layout lacks that id.
   */
  @NonNull
  public final android.widget.TextView alternativeBrandsLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView alternativeDrugsRecycler;

  @NonNull
  public final android.view.View alternativeHeader;

  @NonNull
  public final android.widget.TextView sortLabel;

  public AlternativeBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBrandSort, @NonNull AppCompatTextView btnSort,
      @NonNull RecyclerView rvAlternativeBrands, @NonNull AppCompatTextView tvAlternativeBrands) {
    this.rootView = rootView;
    this.btnBrandSort = btnBrandSort;
    this.btnSort = btnSort;
    this.rvAlternativeBrands = rvAlternativeBrands;
    this.tvAlternativeBrands = tvAlternativeBrands;
    // Looked up under the root after the required fields are set. The ids come from a different R
    // class than the ViewIds constants that bind uses.
    this.alternativeBrandsLabel = rootView.findViewById(com.alsatix.doctime.R.id.alternative_brands_label);
    this.alternativeDrugsRecycler = rootView.findViewById(com.alsatix.doctime.R.id.alternative_drugs_recycler);
    this.alternativeHeader = rootView.findViewById(com.alsatix.doctime.R.id.alternative_header);
    this.sortLabel = rootView.findViewById(com.alsatix.doctime.R.id.sort_label);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlternativeBrandsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a check breaks out of the labelled
    // block, the exception below names exactly the view that was missing.
    int id;
    missingId: {
      id = ViewIds.btnBrandSort;
      AppCompatTextView btnBrandSort = ViewBindings.findChildViewById(rootView, id);
      if (btnBrandSort == null) {
        break missingId;
      }

      id = ViewIds.btnSort;
      AppCompatTextView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = ViewIds.rvAlternativeBrands;
      RecyclerView rvAlternativeBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvAlternativeBrands == null) {
        break missingId;
      }

      id = ViewIds.tvAlternativeBrands;
      AppCompatTextView tvAlternativeBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternativeBrands == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all four lookups have succeeded.
      return new AlternativeBrandsBinding((ConstraintLayout) rootView, btnBrandSort, btnSort,
          rvAlternativeBrands, tvAlternativeBrands);
    }
    // Reached only through a break. The numeric id is turned into its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
