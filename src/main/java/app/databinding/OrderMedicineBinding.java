/*
 * Gives typed references to the views of the order-medicine layout. inflate creates
 * LayoutIds.fragment_order_medicine and passes its root to bind. bind checks twenty-two ids in
 * alphabetical order, wraps the popup_sort view in its own SortOptionsBinding, and passes
 * seventeen references plus the root to the constructor. Any absent id stops bind with a
 * NullPointerException naming it. Five of the checked views must exist but are not kept as fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Every field is final and set only by the constructor, so references cannot be swapped after
 * binding.
 */
public final class OrderMedicineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOrderMedicine;

  /**
   * clDeliveryMethods and clLocation are ConstraintLayout containers found under
   * cl_delivery_methods and cl_location.
   */
  @NonNull
  public final ConstraintLayout clDeliveryMethods;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final EditText etRoadFlat;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final LinearLayout llNoOperatingArea;

  /**
   * Holds a nested SortOptionsBinding made from the view under id popup_sort, rather than that
   * view itself.
   */
  @NonNull
  public final SortOptionsBinding popupSort;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final TextView txtAfterPlacingTheOrder;

  @NonNull
  public final TextView txtChooseYourPreferredDelivery;

  @NonNull
  public final TextView txtCurrentlyWeAreNotOperating;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtOurMedicinePartnerWill;

  @NonNull
  public final TextView txtSorry;

  @NonNull
  public final TextView txtTitle;

  /**
   * A plain View under view_transparent; no narrower type is required of it.
   */
  @NonNull
  public final View viewTransparent;

  /**
   * Assigns the eighteen references as given, without checks; only bind ensures none is null and
   * that popupSort wraps the popup_sort view.
   */
  public OrderMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOrderMedicine,
      @NonNull ConstraintLayout clDeliveryMethods, @NonNull ConstraintLayout clLocation,
      @NonNull EditText etRoadFlat,
      @NonNull ImageView imgBackButton, @NonNull ImageView imgSort,
      @NonNull LinearLayout llNoOperatingArea,
      @NonNull SortOptionsBinding popupSort, @NonNull RecyclerView rvDelivery,
      @NonNull TextView txtAfterPlacingTheOrder,
      @NonNull TextView txtChooseYourPreferredDelivery,
      @NonNull TextView txtCurrentlyWeAreNotOperating, @NonNull TextView txtLocation,
      @NonNull TextView txtOurMedicinePartnerWill, @NonNull TextView txtSorry,
      @NonNull TextView txtTitle, @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.btnOrderMedicine = btnOrderMedicine;
    this.clDeliveryMethods = clDeliveryMethods;
    this.clLocation = clLocation;
    this.etRoadFlat = etRoadFlat;
    this.imgBackButton = imgBackButton;
    this.imgSort = imgSort;
    this.llNoOperatingArea = llNoOperatingArea;
    this.popupSort = popupSort;
    this.rvDelivery = rvDelivery;
    this.txtAfterPlacingTheOrder = txtAfterPlacingTheOrder;
    this.txtChooseYourPreferredDelivery = txtChooseYourPreferredDelivery;
    this.txtCurrentlyWeAreNotOperating = txtCurrentlyWeAreNotOperating;
    this.txtLocation = txtLocation;
    this.txtOurMedicinePartnerWill = txtOurMedicinePartnerWill;
    this.txtSorry = txtSorry;
    this.txtTitle = txtTitle;
    this.viewTransparent = viewTransparent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; for a binding made by inflate this is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static OrderMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, not the parent, so bind receives the right view;
    // the parent only supplies layout params.
    View root = inflater.inflate(LayoutIds.fragment_order_medicine, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMedicineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id always holds the id just looked up, so breaking out reports that view. Because ids are
    // checked alphabetically, if both img_sort and txt_title were missing, the message would name
    // img_sort.
    missingId: {
      id = ViewIds.btn_order_medicine;
      Button btnOrderMedicine = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderMedicine == null) {
        break missingId;
      }

      // cl_delivery_input must exist for bind to succeed, though no field keeps it; the same holds
      // for cl_top, img_location, nested_scroll_view and scroll_root.
      id = ViewIds.cl_delivery_input;
      ConstraintLayout clDeliveryInput = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryInput == null) {
        break missingId;
      }

      id = ViewIds.cl_delivery_methods;
      ConstraintLayout clDeliveryMethods = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryMethods == null) {
        break missingId;
      }

      id = ViewIds.cl_location;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = ViewIds.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ViewIds.et_road_flat;
      EditText etRoadFlat = ViewBindings.findChildViewById(rootView, id);
      if (etRoadFlat == null) {
        break missingId;
      }

      id = ViewIds.img_back_button;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = ViewIds.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = ViewIds.img_sort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = ViewIds.ll_no_operating_area;
      LinearLayout llNoOperatingArea = ViewBindings.findChildViewById(rootView, id);
      if (llNoOperatingArea == null) {
        break missingId;
      }

      id = ViewIds.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.popup_sort;
      // Fetched as a plain View because it is only the root handed to SortOptionsBinding.bind
      // below.
      View popupSort = ViewBindings.findChildViewById(rootView, id);
      if (popupSort == null) {
        break missingId;
      }
      // The nested bind runs before rv_delivery and later ids are checked, so an exception it
      // throws surfaces first, and id here is not updated by its own lookups.
      SortOptionsBinding binding_popupSort = SortOptionsBinding.bind(popupSort);

      id = ViewIds.rv_delivery;
      RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = ViewIds.scroll_root;
      ConstraintLayout scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = ViewIds.txt_after_placing_the_order;
      TextView txtAfterPlacingTheOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterPlacingTheOrder == null) {
        break missingId;
      }

      id = ViewIds.txt_choose_your_preferred_delivery;
      TextView txtChooseYourPreferredDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseYourPreferredDelivery == null) {
        break missingId;
      }

      id = ViewIds.txt_currently_we_are_not_operating;
      TextView txtCurrentlyWeAreNotOperating = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentlyWeAreNotOperating == null) {
        break missingId;
      }

      id = ViewIds.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = ViewIds.txt_our_medicine_partner_will;
      TextView txtOurMedicinePartnerWill = ViewBindings.findChildViewById(rootView, id);
      if (txtOurMedicinePartnerWill == null) {
        break missingId;
      }

      id = ViewIds.txt_sorry;
      TextView txtSorry = ViewBindings.findChildViewById(rootView, id);
      if (txtSorry == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // view_transparent is the last id checked, so a layout missing only it still runs every
      // earlier lookup and the nested bind before failing.
      id = ViewIds.view_transparent;
      View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OrderMedicineBinding((ConstraintLayout) rootView, btnOrderMedicine,
          clDeliveryMethods, clLocation, etRoadFlat, imgBackButton,
          imgSort, llNoOperatingArea, binding_popupSort, rvDelivery,
          txtAfterPlacingTheOrder, txtChooseYourPreferredDelivery,
          txtCurrentlyWeAreNotOperating, txtLocation, txtOurMedicinePartnerWill, txtSorry, txtTitle,
          viewTransparent);
    }
    // Converts the int id into a name of the form package:id/entry; Resources.NotFoundException
    // results if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
