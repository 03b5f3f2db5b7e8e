/*
 * Binds the layout LayoutIds.fragment_map. inflate builds the tree, and bind looks up nine
 * required ids in order, throwing for the first absent one. It then hands six of the views and the
 * ConstraintLayout root to the constructor. Two of those views also get a second field name
 * pointing at the same object.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class MapFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button btnConfirmLocation;

  public final TextView headerTitle;

  public final ImageView imgBackButton;

  public final LinearLayout llCurrentLoc;

  public final TextView subHeader;

  public final TextView txtSearch;

  /**
   * backButtonIcon and currentLocationLayout are assigned from the same arguments as imgBackButton
   * and llCurrentLoc, so each pair names one view. Through bind they are non-null, because bind
   * only constructs after every lookup succeeded.
   */
  @NonNull
  public final android.widget.ImageView backButtonIcon;

  @NonNull
  public final android.widget.LinearLayout currentLocationLayout;

  public MapFragmentBinding(ConstraintLayout rootView,
      Button btnConfirmLocation, TextView headerTitle,
      ImageView imgBackButton, LinearLayout llCurrentLoc,
      TextView subHeader, TextView txtSearch) {
    this.rootView = rootView;
    this.btnConfirmLocation = btnConfirmLocation;
    this.headerTitle = headerTitle;
    this.imgBackButton = imgBackButton;
    this.llCurrentLoc = llCurrentLoc;
    this.subHeader = subHeader;
    this.txtSearch = txtSearch;
    this.backButtonIcon = imgBackButton;
    this.currentLocationLayout = llCurrentLoc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MapFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent still supplies layout params, then adds the root by
    // hand only when attachToParent is true. parent must be non-null in that case or addView
    // throws.
    View root = inflater.inflate(LayoutIds.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapFragmentBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.btn_confirm_location;
      Button btnConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLocation == null) {
        break missingId;
      }

      // clSearchBar, imgCurrentLoc and rvLocations must exist for bind to succeed, but none is
      // stored, so code needing them has to find them on the root itself.
      id = ViewIds.cl_search_bar;
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = ViewIds.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = ViewIds.img_back_button;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = ViewIds.img_current_loc;
      ImageView imgCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentLoc == null) {
        break missingId;
      }

      id = ViewIds.ll_current_loc;
      LinearLayout llCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentLoc == null) {
        break missingId;
      }

      id = ViewIds.rv_locations;
      RecyclerView rvLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvLocations == null) {
        break missingId;
      }

      id = ViewIds.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = ViewIds.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new MapFragmentBinding((ConstraintLayout) rootView, btnConfirmLocation, headerTitle,
          imgBackButton, llCurrentLoc, subHeader, txtSearch);
    }
    // If img_back_button and rv_locations are both absent, img_back_button is reported, since it
    // is checked fourth and rv_locations seventh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
