/*
 * Binds the layout LayoutIds.fragment_diagnostic_payment, whose tree holds both plain views and
 * nine included sub-layouts. bind looks up twenty-six ids in a fixed order. Each included root is
 * wrapped by its own binding class's bind as soon as it is found, and the first missing id ends
 * the walk with a NullPointerException naming it. The constructor then keeps the root, one
 * ConstraintLayout, two Groups, nine nested bindings and two TextViews. Callers reach widgets
 * inside an include through fields such as incTop rather than from this class directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class QuataLorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clOrderNotice;

  public final Group grpPoints;

  public final Group grpPromoLayout;

  /**
   * Each inc field holds the binding object built from an included layout's root, not the root
   * view itself. Its own fields expose that sub-layout's children.
   */
  public final LayoutDeliveryAddressBinding incAddress;

  public final PointsBinding incDoctimePoints;

  public final LabDetailsBinding incLabAndTestsDetails;

  public final LayoutPatientSelection2Binding incPatientInfo;

  public final CashbackPaymentBinding incPayWith;

  public final PaymentSummaryBinding incPaymentDetails;

  public final PayableAmountBinding incProceedNext;

  public final PromoCodeBinding incPromoLayout;

  public final ToolbarBinding incTop;

  public final TextView note;

  public final TextView noteDetails;

  /**
   * bind supplies arguments in field declaration order. The nested bindings arrive fully built,
   * and the constructor only stores references to them.
   */
  public QuataLorBinding(ConstraintLayout rootView,
      ConstraintLayout clOrderNotice, Group grpPoints,
      Group grpPromoLayout, LayoutDeliveryAddressBinding incAddress,
      PointsBinding incDoctimePoints,
      LabDetailsBinding incLabAndTestsDetails,
      LayoutPatientSelection2Binding incPatientInfo, CashbackPaymentBinding incPayWith,
      PaymentSummaryBinding incPaymentDetails,
      PayableAmountBinding incProceedNext, PromoCodeBinding incPromoLayout,
      ToolbarBinding incTop, TextView note, TextView noteDetails) {
    this.rootView = rootView;
    this.clOrderNotice = clOrderNotice;
    this.grpPoints = grpPoints;
    this.grpPromoLayout = grpPromoLayout;
    this.incAddress = incAddress;
    this.incDoctimePoints = incDoctimePoints;
    this.incLabAndTestsDetails = incLabAndTestsDetails;
    this.incPatientInfo = incPatientInfo;
    this.incPayWith = incPayWith;
    this.incPaymentDetails = incPaymentDetails;
    this.incProceedNext = incProceedNext;
    this.incPromoLayout = incPromoLayout;
    this.incTop = incTop;
    this.note = note;
    this.noteDetails = noteDetails;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static QuataLorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent can still supply layout params, then adds the root by
    // hand only when attachToParent is true. A null parent in that case makes addView throw.
    View root = inflater.inflate(LayoutIds.fragment_diagnostic_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuataLorBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // barBottom and the lookups with no matching field (grp_patient_info, grp_payment_details,
      // ll, sv and every view_ id) are required for success but are not stored.
      id = ViewIds.bar_bottom;
      Barrier barBottom = ViewBindings.findChildViewById(rootView, id);
      if (barBottom == null) {
        break missingId;
      }

      id = ViewIds.cl_order_notice;
      ConstraintLayout clOrderNotice = ViewBindings.findChildViewById(rootView, id);
      if (clOrderNotice == null) {
        break missingId;
      }

      id = ViewIds.grp_patient_info;
      Group grpPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (grpPatientInfo == null) {
        break missingId;
      }

      id = ViewIds.grp_payment_details;
      Group grpPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (grpPaymentDetails == null) {
        break missingId;
      }

      id = ViewIds.grp_points;
      Group grpPoints = ViewBindings.findChildViewById(rootView, id);
      if (grpPoints == null) {
        break missingId;
      }

      id = ViewIds.grp_promo_layout;
      Group grpPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (grpPromoLayout == null) {
        break missingId;
      }

      // For an include, the child binding is created right after its root is found and before the
      // next id is checked. If that child bind throws, the exception leaves this method before any
      // later id is examined.
      id = ViewIds.inc_address;
      View incAddress = ViewBindings.findChildViewById(rootView, id);
      if (incAddress == null) {
        break missingId;
      }
      LayoutDeliveryAddressBinding binding_incAddress = LayoutDeliveryAddressBinding.bind(incAddress);

      id = ViewIds.inc_doctime_points;
      View incDoctimePoints = ViewBindings.findChildViewById(rootView, id);
      if (incDoctimePoints == null) {
        break missingId;
      }
      PointsBinding binding_incDoctimePoints = PointsBinding.bind(incDoctimePoints);

      id = ViewIds.inc_lab_and_tests_details;
      View incLabAndTestsDetails = ViewBindings.findChildViewById(rootView, id);
      if (incLabAndTestsDetails == null) {
        break missingId;
      }
      LabDetailsBinding binding_incLabAndTestsDetails = LabDetailsBinding.bind(incLabAndTestsDetails);

      id = ViewIds.inc_patient_info;
      View incPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (incPatientInfo == null) {
        break missingId;
      }
      LayoutPatientSelection2Binding binding_incPatientInfo = LayoutPatientSelection2Binding.bind(incPatientInfo);

      id = ViewIds.inc_pay_with;
      View incPayWith = ViewBindings.findChildViewById(rootView, id);
      if (incPayWith == null) {
        break missingId;
      }
      CashbackPaymentBinding binding_incPayWith = CashbackPaymentBinding.bind(incPayWith);

      id = ViewIds.inc_payment_details;
      View incPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (incPaymentDetails == null) {
        break missingId;
      }
      PaymentSummaryBinding binding_incPaymentDetails = PaymentSummaryBinding.bind(incPaymentDetails);

      id = ViewIds.inc_proceed_next;
      View incProceedNext = ViewBindings.findChildViewById(rootView, id);
      if (incProceedNext == null) {
        break missingId;
      }
      PayableAmountBinding binding_incProceedNext = PayableAmountBinding.bind(incProceedNext);

      id = ViewIds.inc_promo_layout;
      View incPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (incPromoLayout == null) {
        break missingId;
      }
      PromoCodeBinding binding_incPromoLayout = PromoCodeBinding.bind(incPromoLayout);

      id = ViewIds.inc_top;
      View incTop = ViewBindings.findChildViewById(rootView, id);
      if (incTop == null) {
        break missingId;
      }
      ToolbarBinding binding_incTop = ToolbarBinding.bind(incTop);

      id = ViewIds.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = ViewIds.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = ViewIds.note_details;
      TextView noteDetails = ViewBindings.findChildViewById(rootView, id);
      if (noteDetails == null) {
        break missingId;
      }

      id = ViewIds.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = ViewIds.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = ViewIds.view_doctime_points;
      View viewDoctimePoints = ViewBindings.findChildViewById(rootView, id);
      if (viewDoctimePoints == null) {
        break missingId;
      }

      id = ViewIds.view_location;
      View viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      id = ViewIds.view_order_;
      View viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      id = ViewIds.view_patient_info;
      View viewPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPatientInfo == null) {
        break missingId;
      }

      id = ViewIds.view_payment_details;
      View viewPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentDetails == null) {
        break missingId;
      }

      id = ViewIds.view_promo_line;
      View viewPromoLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoLine == null) {
        break missingId;
      }

      // Only the nine nested bindings, not their root Views, reach the constructor. The cast needs
      // a ConstraintLayout root, or ClassCastException follows.
      return new QuataLorBinding((ConstraintLayout) rootView, clOrderNotice, grpPoints,
          grpPromoLayout, binding_incAddress, binding_incDoctimePoints,
          binding_incLabAndTestsDetails, binding_incPatientInfo, binding_incPayWith,
          binding_incPaymentDetails, binding_incProceedNext, binding_incPromoLayout, binding_incTop,
          note, noteDetails);
    }
    // With inc_top and note both missing, the walk stops at inc_top, fifteenth in order. Its name
    // is reported and ToolbarBinding.bind never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
