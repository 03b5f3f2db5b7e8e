/*
 * Binds the views of an order summary layout to typed fields from a root that is already inflated:
 * price lines, subtotal and net total labels, visibility groups and two test lists. bind looks up
 * each required child id in a fixed order and throws a NullPointerException naming the first id
 * with no view. Otherwise it casts the root to ConstraintLayout and passes 21 of the 25 views it
 * found to the constructor, which only stores them. getRoot returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class OrderSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so this field and
   * the two Groups below switch whole sections at once.
   */
  @NonNull
  public final Group discountGroup;

  @NonNull
  public final Group collectionTubeGroup;

  @NonNull
  public final Group vatGroup;

  /**
   * Two separate lists of tests: this one from rv_tests and the next from rv_tests_bottom_sheet.
   */
  @NonNull
  public final RecyclerView testsRecycler;

  @NonNull
  public final RecyclerView testsBottomSheetRecycler;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView subTotalAfterDiscount;

  @NonNull
  public final TextView subTotalAfterDiscountLabel;

  @NonNull
  public final TextView subTotalLabel;

  @NonNull
  public final TextView allTestsAvailable;

  @NonNull
  public final TextView collectionTubes;

  @NonNull
  public final TextView collectionTubesLabel;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discountUnavailable;

  @NonNull
  public final TextView grossVatLabel;

  @NonNull
  public final TextView netTotal;

  @NonNull
  public final TextView netTotalLabel;

  @NonNull
  public final TextView serviceCharge;

  @NonNull
  public final TextView serviceChargeLabel;

  @NonNull
  public final TextView vat;

  /**
   * Stores each argument unchanged and looks nothing up, so all views come from the caller,
   * normally bind.
   */
  public OrderSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Group discountGroup,
      @NonNull Group collectionTubeGroup, @NonNull Group vatGroup,
      @NonNull RecyclerView testsRecycler, @NonNull RecyclerView testsBottomSheetRecycler,
      @NonNull TextView subTotal, @NonNull TextView subTotalAfterDiscount,
      @NonNull TextView subTotalAfterDiscountLabel, @NonNull TextView subTotalLabel,
      @NonNull TextView allTestsAvailable, @NonNull TextView collectionTubes,
      @NonNull TextView collectionTubesLabel, @NonNull TextView discount,
      @NonNull TextView discountLabel, @NonNull TextView discountUnavailable,
      @NonNull TextView grossVatLabel, @NonNull TextView netTotal,
      @NonNull TextView netTotalLabel, @NonNull TextView serviceCharge,
      @NonNull TextView serviceChargeLabel, @NonNull TextView vat) {
    this.root = rootView;
    this.discountGroup = discountGroup;
    this.collectionTubeGroup = collectionTubeGroup;
    this.vatGroup = vatGroup;
    this.testsRecycler = testsRecycler;
    this.testsBottomSheetRecycler = testsBottomSheetRecycler;
    this.subTotal = subTotal;
    this.subTotalAfterDiscount = subTotalAfterDiscount;
    this.subTotalAfterDiscountLabel = subTotalAfterDiscountLabel;
    this.subTotalLabel = subTotalLabel;
    this.allTestsAvailable = allTestsAvailable;
    this.collectionTubes = collectionTubes;
    this.collectionTubesLabel = collectionTubesLabel;
    this.discount = discount;
    this.discountLabel = discountLabel;
    this.discountUnavailable = discountUnavailable;
    this.grossVatLabel = grossVatLabel;
    this.netTotal = netTotal;
    this.netTotalLabel = netTotalLabel;
    this.serviceCharge = serviceCharge;
    this.serviceChargeLabel = serviceChargeLabel;
    this.vat = vat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderSummaryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in the order written. A break on the first null leaves id set to that view's id
    // and jumps past the return to the throw. Example: if rv_tests is present but
    // rv_tests_bottom_sheet is absent, the message names rv_tests_bottom_sheet.
    missingId: {
      // The barrier must exist for bind to succeed, though the binding keeps no field for it; the
      // three separator views below are treated the same way.
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.discount_group;
      Group discountGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountGroup == null) {
        break missingId;
      }

      id = ViewIds.grp_collection_tube;
      Group collectionTubeGroup = ViewBindings.findChildViewById(rootView, id);
      if (collectionTubeGroup == null) {
        break missingId;
      }

      id = ViewIds.grp_vat;
      Group vatGroup = ViewBindings.findChildViewById(rootView, id);
      if (vatGroup == null) {
        break missingId;
      }

      id = ViewIds.rv_tests;
      RecyclerView testsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (testsRecycler == null) {
        break missingId;
      }

      id = ViewIds.rv_tests_bottom_sheet;
      RecyclerView testsBottomSheetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (testsBottomSheetRecycler == null) {
        break missingId;
      }

      id = ViewIds.separator_discount;
      // Separators are fetched as plain View, since bind only checks that they are present and
      // never passes them on.
      View separatorDiscount = ViewBindings.findChildViewById(rootView, id);
      if (separatorDiscount == null) {
        break missingId;
      }

      id = ViewIds.separator_line_1;
      View separatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine1 == null) {
        break missingId;
      }

      id = ViewIds.separator_one;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = ViewIds.sub_total;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = ViewIds.sub_total_after_discount;
      TextView subTotalAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (subTotalAfterDiscount == null) {
        break missingId;
      }

      id = ViewIds.sub_total_after_discount_label;
      TextView subTotalAfterDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTotalAfterDiscountLabel == null) {
        break missingId;
      }

      id = ViewIds.sub_total_label;
      TextView subTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_all_tests_are_available;
      TextView allTestsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (allTestsAvailable == null) {
        break missingId;
      }

      id = ViewIds.tv_collection_tubes;
      TextView collectionTubes = ViewBindings.findChildViewById(rootView, id);
      if (collectionTubes == null) {
        break missingId;
      }

      id = ViewIds.tv_collection_tubes_label;
      TextView collectionTubesLabel = ViewBindings.findChildViewById(rootView, id);
      if (collectionTubesLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = ViewIds.tv_discount_label;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_discount_unavailable;
      TextView discountUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (discountUnavailable == null) {
        break missingId;
      }

      id = ViewIds.tv_gross_vat_label;
      TextView grossVatLabel = ViewBindings.findChildViewById(rootView, id);
      if (grossVatLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_net_total;
      TextView netTotal = ViewBindings.findChildViewById(rootView, id);
      if (netTotal == null) {
        break missingId;
      }

      id = ViewIds.tv_net_total_label;
      TextView netTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (netTotalLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_service_charge;
      TextView serviceCharge = ViewBindings.findChildViewById(rootView, id);
      if (serviceCharge == null) {
        break missingId;
      }

      id = ViewIds.tv_service_charge_label;
      TextView serviceChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_vat;
      TextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      // The arguments must match the constructor's order. Most of them are TextViews, so a swap
      // compiles and binds the wrong label.
      return new OrderSummaryBinding((ConstraintLayout) rootView, discountGroup,
          collectionTubeGroup, vatGroup, testsRecycler, testsBottomSheetRecycler, subTotal,
          subTotalAfterDiscount, subTotalAfterDiscountLabel, subTotalLabel, allTestsAvailable,
          collectionTubes, collectionTubesLabel, discount, discountLabel, discountUnavailable,
          grossVatLabel, netTotal, netTotalLabel, serviceCharge, serviceChargeLabel, vat);
    }
    // The id is converted to its resource name so the exception reports which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
