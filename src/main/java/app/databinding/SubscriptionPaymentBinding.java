/*
 * Binds the subscription payment screen from fragment_subscription_payment. The layout combines
 * eight included sub-layouts with groups, a barrier, a scroll view and divider views. bind checks
 * twenty-three ids in a fixed order. Each included layout is found as a plain View and immediately
 * handed to its own binding class's bind. The binding stores two groups, the eight nested bindings
 * and one text view; the remaining children must exist but are then dropped. The first missing
 * child ends bind with a NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class SubscriptionPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under grp_patient_info_missing. The neighbouring grp_patient_info is required too, but
   * only this group is reachable through the binding.
   */
  @NonNull
  public final Group groupPatientInfoMissing;

  /**
   * Found under grp_points. The payment-details and promo groups are checked in bind but not kept.
   */
  @NonNull
  public final Group groupPoints;

  /**
   * Nested binding built from the inc_doctime_points view. It is created in bind before any later
   * id is checked.
   */
  @NonNull
  public final PointsBinding incDoctimePoints;

  @NonNull
  public final PackageItemBinding incPackageDetails;

  @NonNull
  public final PatientInfoBinding incPatientInfo;

  @NonNull
  public final CashbackPaymentBinding incPayWith;

  @NonNull
  public final PaymentSummaryBinding incPaymentDetails;

  @NonNull
  public final PayableAmountBinding incProceedNext;

  @NonNull
  public final PromoCodeBinding incPromoLayout;

  /**
   * Nested binding for inc_top. It is the last include that bind resolves.
   */
  @NonNull
  public final ToolbarBinding incTop;

  @NonNull
  public final TextView tvRequiredInfoAdd;

  /**
   * Takes the root and then the stored children in field order. For the eight inc_ slots, bind
   * supplies nested binding objects rather than raw views.
   */
  public SubscriptionPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPatientInfoMissing, @NonNull Group groupPoints,
      @NonNull PointsBinding incDoctimePoints,
      @NonNull PackageItemBinding incPackageDetails, @NonNull PatientInfoBinding incPatientInfo,
      @NonNull CashbackPaymentBinding incPayWith,
      @NonNull PaymentSummaryBinding incPaymentDetails,
      @NonNull PayableAmountBinding incProceedNext, @NonNull PromoCodeBinding incPromoLayout,
      @NonNull ToolbarBinding incTop, @NonNull TextView tvRequiredInfoAdd) {
    this.rootView = rootView;
    this.groupPatientInfoMissing = groupPatientInfoMissing;
    this.groupPoints = groupPoints;
    this.incDoctimePoints = incDoctimePoints;
    this.incPackageDetails = incPackageDetails;
    this.incPatientInfo = incPatientInfo;
    this.incPayWith = incPayWith;
    this.incPaymentDetails = incPaymentDetails;
    this.incProceedNext = incProceedNext;
    this.incPromoLayout = incPromoLayout;
    this.incTop = incTop;
    this.tvRequiredInfoAdd = tvRequiredInfoAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the branch below, so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_subscription_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // bar_bottom is a Barrier, a layout helper. It is checked for presence only and never
      // stored.
      id = R.id.bar_bottom;
      Barrier barBottom = ViewBindings.findChildViewById(rootView, id);
      if (barBottom == null) {
        break missingId;
      }

      // grp_patient_info must exist for bind to succeed, even though no field keeps it.
      id = R.id.grp_patient_info;
      Group grpPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (grpPatientInfo == null) {
        break missingId;
      }

      id = R.id.grp_patient_info_missing;
      Group groupPatientInfoMissing = ViewBindings.findChildViewById(rootView, id);
      if (groupPatientInfoMissing == null) {
        break missingId;
      }

      id = R.id.grp_payment_details;
      Group grpPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (grpPaymentDetails == null) {
        break missingId;
      }

      id = R.id.grp_points;
      Group groupPoints = ViewBindings.findChildViewById(rootView, id);
      if (groupPoints == null) {
        break missingId;
      }

      id = R.id.grp_promo_layout;
      Group grpPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (grpPromoLayout == null) {
        break missingId;
      }

      id = R.id.inc_doctime_points;
      // Included layouts are fetched as plain View, and each is passed straight to the matching
      // binding class's bind.
      View incDoctimePoints = ViewBindings.findChildViewById(rootView, id);
      if (incDoctimePoints == null) {
        break missingId;
      }
      // Bound immediately, so any exception thrown by PointsBinding.bind surfaces before the
      // remaining ids here are checked.
      PointsBinding binding_incDoctimePoints = PointsBinding.bind(incDoctimePoints);

      id = R.id.inc_package_details;
      View incPackageDetails = ViewBindings.findChildViewById(rootView, id);
      if (incPackageDetails == null) {
        break missingId;
      }
      PackageItemBinding binding_incPackageDetails = PackageItemBinding.bind(incPackageDetails);

      id = R.id.inc_patient_info;
      View incPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (incPatientInfo == null) {
        break missingId;
      }
      PatientInfoBinding binding_incPatientInfo = PatientInfoBinding.bind(incPatientInfo);

      id = R.id.inc_pay_with;
      View incPayWith = ViewBindings.findChildViewById(rootView, id);
      if (incPayWith == null) {
        break missingId;
      }
      CashbackPaymentBinding binding_incPayWith = CashbackPaymentBinding.bind(incPayWith);

      id = R.id.inc_payment_details;
      View incPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (incPaymentDetails == null) {
        break missingId;
      }
      // Same pattern as the other includes: check the view is present, then wrap it in its
      // binding.
      PaymentSummaryBinding binding_incPaymentDetails = PaymentSummaryBinding.bind(incPaymentDetails);

      id = R.id.inc_proceed_next;
      View incProceedNext = ViewBindings.findChildViewById(rootView, id);
      if (incProceedNext == null) {
        break missingId;
      }
      PayableAmountBinding binding_incProceedNext = PayableAmountBinding.bind(incProceedNext);

      id = R.id.inc_promo_layout;
      View incPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (incPromoLayout == null) {
        break missingId;
      }
      PromoCodeBinding binding_incPromoLayout = PromoCodeBinding.bind(incPromoLayout);

      id = R.id.inc_top;
      View incTop = ViewBindings.findChildViewById(rootView, id);
      if (incTop == null) {
        break missingId;
      }
      ToolbarBinding binding_incTop = ToolbarBinding.bind(incTop);

      // From here on the ids are checked for presence only. Apart from tv_required_info_add, none
      // of these views reach the constructor.
      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_missing_patient_info;
      TextView tvMissingPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMissingPatientInfo == null) {
        break missingId;
      }

      // The only plain view after the includes that is kept as a field.
      id = R.id.tv_required_info_add;
      TextView tvRequiredInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredInfoAdd == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_doctime_points;
      View viewDoctimePoints = ViewBindings.findChildViewById(rootView, id);
      if (viewDoctimePoints == null) {
        break missingId;
      }

      id = R.id.view_patient_info;
      View viewPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPatientInfo == null) {
        break missingId;
      }

      id = R.id.view_payment_details;
      View viewPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentDetails == null) {
        break missingId;
      }

      // The last check. If every earlier id was found but this one is missing, the exception names
      // view_promo_line.
      id = R.id.view_promo_line;
      View viewPromoLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoLine == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-three lookups, so a wrongly typed root fails
      // with ClassCastException only once every child has been found.
      return new SubscriptionPaymentBinding((ConstraintLayout) rootView,
          groupPatientInfoMissing, groupPoints, binding_incDoctimePoints,
          binding_incPackageDetails, binding_incPatientInfo, binding_incPayWith,
          binding_incPaymentDetails, binding_incProceedNext, binding_incPromoLayout, binding_incTop,
          tvRequiredInfoAdd);
    }
    // id holds the first id whose lookup returned null, because each break leaves right after its
    // failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
