/*
 * Holds typed references to the sort-doctor bottom sheet: a close icon, a list of sort options and
 * a sort-by label under a ConstraintLayout root. inflate creates the root without attaching it and
 * passes it to bind. bind finds the three required children by id and throws naming the first
 * missing one. The constructor keeps those views and also fills three more fields by looking up
 * other ids under the root.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class SortDoctorBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivCloseDialog;

  public final RecyclerView rvSortOptions;

  public final TextView tvLabelSortBy;

  /**
   * These fields are not taken from constructor arguments. They are filled by findViewById on the
   * root using their own ids.
   */
  @NonNull
  public final android.widget.ImageView closeDialogIcon;

  @NonNull
  public final android.widget.TextView sortByLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sortOptionsList;

  public SortDoctorBottomSheetBinding(ConstraintLayout rootView,
      ImageView ivCloseDialog, RecyclerView rvSortOptions,
      TextView tvLabelSortBy) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.rvSortOptions = rvSortOptions;
    this.tvLabelSortBy = tvLabelSortBy;
    // These lookups use resource ids separate from the ones bind checks. Each of these fields can
    // therefore refer to a different view than ivCloseDialog, rvSortOptions or tvLabelSortBy.
    this.closeDialogIcon = rootView.findViewById(com.alsatix.doctime.R.id.close_dialog_icon);
    this.sortByLabel = rootView.findViewById(com.alsatix.doctime.R.id.sort_by_label);
    this.sortOptionsList = rootView.findViewById(com.alsatix.doctime.R.id.sort_options_list);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SortDoctorBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SortDoctorBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_sort_doctor_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SortDoctorBottomSheetBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id first, so a break leaves the failing id for the message after the
    // block. For example, a missing rv_sort_options is reported even though the close icon was
    // found.
    missingId: {
      id = ViewIds.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = ViewIds.rv_sort_options;
      RecyclerView rvSortOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSortOptions == null) {
        break missingId;
      }

      id = ViewIds.tv_label_sort_by;
      TextView tvLabelSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSortBy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new SortDoctorBottomSheetBinding((ConstraintLayout) rootView, ivCloseDialog,
          rvSortOptions, tvLabelSortBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
