/*
 * Wraps the delivery-address layout. bind looks up eleven children of the root by id in a fixed
 * order and stops at the first missing one with an exception that names it. The views it keeps
 * become final fields: the add-location and location-details containers, the bottom-sheet icon and
 * five text views. Only bind is offered, so the caller supplies a root that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class LayoutDeliveryAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the constructor parameter addLocationLayout.
   */
  @NonNull
  public final ConstraintLayout clAddLocation;

  /**
   * Filled from the constructor parameter locationDetailsLayout.
   */
  @NonNull
  public final ConstraintLayout clLocationDetails;

  @NonNull
  public final ImageView showBottomSheetIcon;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvLabelAddressTag;

  @NonNull
  public final TextView tvLabelTabToAddLocation;

  /**
   * Parameters come in the same relative order as the lookups in bind.
   */
  public LayoutDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addLocationLayout,
      @NonNull ConstraintLayout locationDetailsLayout, @NonNull ImageView showBottomSheetIcon,
      @NonNull TextView labelLocation, @NonNull TextView tvAddress,
      @NonNull TextView tvContactNumber, @NonNull TextView tvLabelAddressTag,
      @NonNull TextView tvLabelTabToAddLocation) {
    this.rootView = rootView;
    this.clAddLocation = addLocationLayout;
    this.clLocationDetails = locationDetailsLayout;
    this.showBottomSheetIcon = showBottomSheetIcon;
    this.labelLocation = labelLocation;
    this.tvAddress = tvAddress;
    this.tvContactNumber = tvContactNumber;
    this.tvLabelAddressTag = tvLabelAddressTag;
    this.tvLabelTabToAddLocation = tvLabelTabToAddLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryAddressBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error below can name it.
    int id;
    missingId: {
      id = ViewIds.cl_add_location;
      ConstraintLayout addLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLocationLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_location_details;
      ConstraintLayout locationDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsLayout == null) {
        break missingId;
      }

      id = ViewIds.ic_show_bottom_sheet;
      ImageView showBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (showBottomSheetIcon == null) {
        break missingId;
      }

      // This image view, the prescription image and the map container must also be present; a
      // missing one stops binding the same way.
      id = ViewIds.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = ViewIds.iv_prescription;
      ImageView ivPrescription = ViewBindings.findChildViewById(rootView, id);
      if (ivPrescription == null) {
        break missingId;
      }

      id = ViewIds.label_location;
      TextView labelLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelLocation == null) {
        break missingId;
      }

      id = ViewIds.map_delivery_address;
      // Looked up as a FragmentContainerView, so a view of another class at this id fails the cast
      // on assignment.
      FragmentContainerView mapDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapDeliveryAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_contact_number;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = ViewIds.tv_label_address_tag;
      TextView tvLabelAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAddressTag == null) {
        break missingId;
      }

      id = ViewIds.tv_label_tab_to_add_location;
      TextView tvLabelTabToAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTabToAddLocation == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout.
      return new LayoutDeliveryAddressBinding((ConstraintLayout) rootView, addLocationLayout,
          locationDetailsLayout, showBottomSheetIcon, labelLocation, tvAddress, tvContactNumber,
          tvLabelAddressTag, tvLabelTabToAddLocation);
    }
    // Reached only through a break; the missing id's resource name makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
