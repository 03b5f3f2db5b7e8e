/*
 * Wraps the brand filter bottom sheet layout for view binding: inflate builds the view tree from
 * the layout resource and hands it to bind, which checks that rvBrandFilter, tvSelectBrand and
 * viewTopLine exist before wrapping the root. Only the root ConstraintLayout is kept as a field,
 * and the first ID not found is named in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class BrandFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BrandFilterBottomSheetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so this call returns the layout's own root;
    // attaching happens by hand below, and a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.fragment_brand_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandFilterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before searching, so breaking out of this block
    // leaves id holding the first view that was not found.
    missingId: {
      id = ViewIds.rvBrandFilter;
      RecyclerView rvBrandFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandFilter == null) {
        break missingId;
      }

      id = ViewIds.tvSelectBrand;
      AppCompatTextView tvSelectBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBrand == null) {
        break missingId;
      }

      id = ViewIds.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new BrandFilterBottomSheetBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
