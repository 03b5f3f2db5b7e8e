/*
 * Gives typed access to the sort options panel: bind takes a root that is already inflated and
 * resolves the options list, two nested layouts, the title text and a divider line. It fails with
 * the missing view's resource name. Only four of the five views it looks up are kept; the divider
 * is checked but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class SortOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView sortOptions;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final ConstraintLayout sortRootLayout;

  @NonNull
  public final TextView sortBy;

  public SortOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView sortOptions, @NonNull ConstraintLayout sortLayout,
      @NonNull ConstraintLayout sortRootLayout, @NonNull TextView sortBy) {
    this.root = rootView;
    this.sortOptions = sortOptions;
    this.sortLayout = sortLayout;
    this.sortRootLayout = sortRootLayout;
    this.sortBy = sortBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Each id is set before its lookup, so the error below names whichever view was found absent
   * first.
   */
  @NonNull
  public static SortOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.rv_sort_options;
      RecyclerView rv_sort_options = ViewBindings.findChildViewById(rootView, id);
      if (rv_sort_options == null) {
        break missingId;
      }

      id = ViewIds.sort_layout;
      ConstraintLayout sort_layout = ViewBindings.findChildViewById(rootView, id);
      if (sort_layout == null) {
        break missingId;
      }

      id = ViewIds.sort_root_layout;
      ConstraintLayout sort_root_layout = ViewBindings.findChildViewById(rootView, id);
      if (sort_root_layout == null) {
        break missingId;
      }

      id = ViewIds.txt_sort_by;
      TextView txt_sort_by = ViewBindings.findChildViewById(rootView, id);
      if (txt_sort_by == null) {
        break missingId;
      }

      // view_line has to be present for bind to succeed, but it is not passed to the constructor.
      id = ViewIds.view_line;
      View view_line = ViewBindings.findChildViewById(rootView, id);
      if (view_line == null) {
        break missingId;
      }

      // The root cast requires the panel's top view to be a ConstraintLayout.
      return new SortOptionsBinding((ConstraintLayout) rootView, rv_sort_options, sort_layout,
          sort_root_layout, txt_sort_by);
    }
    // Reached only through break; if txt_sort_by is absent, for example, the message carries that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
