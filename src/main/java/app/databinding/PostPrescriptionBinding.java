/*
 * Gives typed access to the views of the layout it inflates: diagnostic and medicine-order
 * sections, delivery labels, a skip row and two included discount layouts, each wrapped in its own
 * DiscountBinding. inflate creates the tree detached and passes it to bind. bind checks every
 * required child in a fixed order and throws with the resource name of the first one missing. It
 * then builds the binding from the views it keeps, many of which are only checked and then
 * dropped. The constructor also fills one field by its own lookup under the root, so the binding
 * depends on that ID being present in the tree it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class PostPrescriptionBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnProceedNext;

  @NonNull
  public final ConstraintLayout clDiagnostic;

  @NonNull
  public final ConstraintLayout clDiagnosticParent;

  @NonNull
  public final ConstraintLayout clMedicineOrder;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView freeDelivery;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow2;

  /**
   * This is a nested binding for an included layout, built in bind by passing the include's root
   * view to DiscountBinding.bind.
   */
  @NonNull
  public final DiscountBinding includeDiagnosticDiscount;

  @NonNull
  public final DiscountBinding includeOrderMedicineDiscount;

  @NonNull
  public final LinearLayout llSkip;

  @NonNull
  public final ConstraintLayout orderMedicineParent;

  /**
   * This is the same object as root: bind passes the cast root view for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvDeliveryTimeSubtitle;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView txtBookTests;

  @NonNull
  public final TextView txtDiagnostic;

  @NonNull
  public final TextView txtMedicineOrder;

  @NonNull
  public final TextView txtNow;

  @NonNull
  public final TextView txtOrderMedicine;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtStopWorryingAbout;

  @NonNull
  public final TextView txtWhatsNext;

  @NonNull
  public final TextView txtYouCanOrder;

  /**
   * This LinearLayout is not a constructor parameter; the constructor sets it by looking it up
   * under root.
   */
  @NonNull
  public final android.widget.LinearLayout clRootContainer;

  /**
   * The constructor takes every kept view except clRootContainer. If it is called directly with a
   * tree that lacks that ID, findViewById returns null for the field.
   */
  public PostPrescriptionBinding(@NonNull ConstraintLayout root, @NonNull Button btnProceedNext,
      @NonNull ConstraintLayout clDiagnostic, @NonNull ConstraintLayout clDiagnosticParent,
      @NonNull ConstraintLayout clMedicineOrder, @NonNull TextView deliveryTime,
      @NonNull TextView freeDelivery, @NonNull ImageView imgArrow1, @NonNull ImageView imgArrow2,
      @NonNull DiscountBinding includeDiagnosticDiscount,
      @NonNull DiscountBinding includeOrderMedicineDiscount, @NonNull LinearLayout llSkip,
      @NonNull ConstraintLayout orderMedicineParent, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvDeliveryTimeSubtitle, @NonNull TextView tvDiscountLabel,
      @NonNull TextView tvNew, @NonNull TextView txtBookTests, @NonNull TextView txtDiagnostic,
      @NonNull TextView txtMedicineOrder, @NonNull TextView txtNow,
      @NonNull TextView txtOrderMedicine, @NonNull TextView txtSkip,
      @NonNull TextView txtStopWorryingAbout, @NonNull TextView txtWhatsNext,
      @NonNull TextView txtYouCanOrder) {
    this.root = root;
    this.btnProceedNext = btnProceedNext;
    this.clDiagnostic = clDiagnostic;
    this.clDiagnosticParent = clDiagnosticParent;
    this.clMedicineOrder = clMedicineOrder;
    this.deliveryTime = deliveryTime;
    this.freeDelivery = freeDelivery;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.includeDiagnosticDiscount = includeDiagnosticDiscount;
    this.includeOrderMedicineDiscount = includeOrderMedicineDiscount;
    this.llSkip = llSkip;
    this.orderMedicineParent = orderMedicineParent;
    this.rootContainer = rootContainer;
    this.tvDeliveryTimeSubtitle = tvDeliveryTimeSubtitle;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvNew = tvNew;
    this.txtBookTests = txtBookTests;
    this.txtDiagnostic = txtDiagnostic;
    this.txtMedicineOrder = txtMedicineOrder;
    this.txtNow = txtNow;
    this.txtOrderMedicine = txtOrderMedicine;
    this.txtSkip = txtSkip;
    this.txtStopWorryingAbout = txtStopWorryingAbout;
    this.txtWhatsNext = txtWhatsNext;
    this.txtYouCanOrder = txtYouCanOrder;
    this.clRootContainer = root.findViewById(com.alsatix.doctime.R.id.cl_root_container);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PostPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root itself only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_post_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block. id is set before each lookup, so after
    // the block it names the view that was missing.
    missingId: {
      id = ViewIds.btn_proceed_next;
      Button btnProceedNext = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedNext == null) {
        break missingId;
      }

      // This container is required but not kept. The same holds for the free-delivery and
      // medicine-reminder containers, the third arrow and the delivery, delivery-time, diagnostic,
      // medicine-order, medicine-reminder and right images.
      id = ViewIds.cl_delivery_time;
      ConstraintLayout clDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryTime == null) {
        break missingId;
      }

      id = ViewIds.cl_diagnostic;
      ConstraintLayout clDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (clDiagnostic == null) {
        break missingId;
      }

      id = ViewIds.cl_diagnostic_parent;
      ConstraintLayout clDiagnosticParent = ViewBindings.findChildViewById(rootView, id);
      if (clDiagnosticParent == null) {
        break missingId;
      }

      id = ViewIds.cl_free_delivery;
      ConstraintLayout clFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clFreeDelivery == null) {
        break missingId;
      }

      id = ViewIds.cl_medicine_order;
      ConstraintLayout clMedicineOrder = ViewBindings.findChildViewById(rootView, id);
      if (clMedicineOrder == null) {
        break missingId;
      }

      id = ViewIds.cl_medicine_reminder;
      ConstraintLayout clMedicineReminder = ViewBindings.findChildViewById(rootView, id);
      if (clMedicineReminder == null) {
        break missingId;
      }

      id = ViewIds.delivery_time;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = ViewIds.free_delivery;
      TextView freeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (freeDelivery == null) {
        break missingId;
      }

      id = ViewIds.img_arrow_1;
      ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = ViewIds.img_arrow_2;
      ImageView imgArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow2 == null) {
        break missingId;
      }

      // Only the first two arrows are stored. This third one is checked here so that its absence
      // still fails bind.
      id = ViewIds.img_arrow_3;
      ImageView imgArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow3 == null) {
        break missingId;
      }

      id = ViewIds.img_delivery;
      ImageView imgDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imgDelivery == null) {
        break missingId;
      }

      id = ViewIds.img_delivery_time;
      ImageView imgDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (imgDeliveryTime == null) {
        break missingId;
      }

      id = ViewIds.img_diagnostic;
      ImageView imgDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (imgDiagnostic == null) {
        break missingId;
      }

      id = ViewIds.img_medicine_order;
      ImageView imgMedicineOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgMedicineOrder == null) {
        break missingId;
      }

      id = ViewIds.img_medicine_reminder;
      ImageView imgMedicineReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgMedicineReminder == null) {
        break missingId;
      }

      id = ViewIds.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = ViewIds.include_diagnostic_discount;
      // The include is found as a plain View, its own root. A null here breaks to the error like
      // any other lookup, but a failure inside DiscountBinding.bind does not pass through this
      // label.
      View includeDiagnosticDiscount = ViewBindings.findChildViewById(rootView, id);
      if (includeDiagnosticDiscount == null) {
        break missingId;
      }
      DiscountBinding binding_includeDiagnosticDiscount = DiscountBinding.bind(includeDiagnosticDiscount);

      id = ViewIds.include_order_medicine_discount;
      View includeOrderMedicineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderMedicineDiscount == null) {
        break missingId;
      }
      // The second include uses the same binding class, so each section gets its own
      // DiscountBinding over its own subtree.
      DiscountBinding binding_includeOrderMedicineDiscount = DiscountBinding.bind(includeOrderMedicineDiscount);

      id = ViewIds.ll_skip;
      LinearLayout llSkip = ViewBindings.findChildViewById(rootView, id);
      if (llSkip == null) {
        break missingId;
      }

      id = ViewIds.order_medicine_parent;
      ConstraintLayout orderMedicineParent = ViewBindings.findChildViewById(rootView, id);
      if (orderMedicineParent == null) {
        break missingId;
      }

      // No lookup is needed: the container is the root view itself. It sits between lookups
      // without changing the order in which missing views are reported.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;
      id = ViewIds.tv_delivery_time_subtitle;
      TextView tvDeliveryTimeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTimeSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_discount_label;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = ViewIds.txt_book_tests;
      TextView txtBookTests = ViewBindings.findChildViewById(rootView, id);
      if (txtBookTests == null) {
        break missingId;
      }

      id = ViewIds.txt_diagnostic;
      TextView txtDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (txtDiagnostic == null) {
        break missingId;
      }

      id = ViewIds.txt_medicine_order;
      TextView txtMedicineOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicineOrder == null) {
        break missingId;
      }

      id = ViewIds.txt_now;
      TextView txtNow = ViewBindings.findChildViewById(rootView, id);
      if (txtNow == null) {
        break missingId;
      }

      id = ViewIds.txt_order_medicine;
      TextView txtOrderMedicine = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderMedicine == null) {
        break missingId;
      }

      id = ViewIds.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = ViewIds.txt_stop_worrying_about;
      TextView txtStopWorryingAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtStopWorryingAbout == null) {
        break missingId;
      }

      id = ViewIds.txt_whats_next;
      TextView txtWhatsNext = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsNext == null) {
        break missingId;
      }

      id = ViewIds.txt_you_can_order;
      TextView txtYouCanOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtYouCanOrder == null) {
        break missingId;
      }

      // This is the last check and uses the app's generated ID class directly instead of ViewIds.
      // The found view is not passed on, since the constructor finds the same view again from
      // root.
      id = com.alsatix.doctime.R.id.cl_root_container;
      LinearLayout clRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRootContainer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; rootContainer and the cast root
      // are the same view.
      return new PostPrescriptionBinding((ConstraintLayout) rootView, btnProceedNext, clDiagnostic,
          clDiagnosticParent, clMedicineOrder, deliveryTime, freeDelivery, imgArrow1, imgArrow2,
          binding_includeDiagnosticDiscount, binding_includeOrderMedicineDiscount, llSkip,
          orderMedicineParent, rootContainer, tvDeliveryTimeSubtitle, tvDiscountLabel, tvNew,
          txtBookTests, txtDiagnostic, txtMedicineOrder, txtNow, txtOrderMedicine, txtSkip,
          txtStopWorryingAbout, txtWhatsNext, txtYouCanOrder);
    }
    // The resource name of the first missing ID becomes the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
