/*
 * Binds the order-history screen layout: inflate builds the tree from LayoutIds.fragment_history
 * and passes it to bind. bind requires five child views by id and keeps three of them (the back
 * button, the list and the empty-state text) in final fields. A missing required view makes bind
 * throw NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final AppCompatTextView tvEmptyOrderHistory;

  public FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RecyclerView rvOrderHistory,
      @NonNull AppCompatTextView tvEmptyOrderHistory) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvOrderHistory = rvOrderHistory;
    this.tvEmptyOrderHistory = tvEmptyOrderHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment is done with addView so that bind gets the
    // layout root, and a null parent with attachToParent true throws.
    View root = inflater.inflate(LayoutIds.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.rvOrderHistory;
      RecyclerView rvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistory == null) {
        break missingId;
      }

      id = ViewIds.tvEmptyOrderHistory;
      AppCompatTextView tvEmptyOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOrderHistory == null) {
        break missingId;
      }

      // tvProductName and viewActionBar are checked but not stored, so removing either from the
      // layout makes bind throw even though no field refers to them.
      id = ViewIds.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = ViewIds.viewActionBar;
      View viewActionBar = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, btnBack, rvOrderHistory,
          tvEmptyOrderHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
