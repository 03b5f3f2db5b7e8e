/*
 * Gives typed access to the consultation payment screen: four visibility groups and twelve
 * included sub-layouts, each wrapped in its own binding. inflate builds the layout and passes its
 * root to bind, which looks up every required id in a fixed order, wraps include roots as it finds
 * them, and throws a NullPointerException naming the first id it cannot find. The constructor is
 * called only after all lookups succeed, so every field of a returned binding is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class FragmentConsultationPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only four groups are stored; grp_patient_info and grp_payment_details are required by bind but
   * not kept.
   */
  @NonNull
  public final Group coveredByGroup;

  @NonNull
  public final Group pointsGroup;

  @NonNull
  public final Group promoLayoutGroup;

  @NonNull
  public final Group scheduleInfoGroup;

  /**
   * Each include field holds the binding returned by the matching class's bind on the root view
   * found under the inc_ id.
   */
  @NonNull
  public final DoctorListBinding campaignInfo;

  @NonNull
  public final SpecialCareItemBinding coveredBy;

  @NonNull
  public final PointsBinding doctimePoints;

  @NonNull
  public final DoctorInfoBinding doctorInfo;

  @NonNull
  public final LayoutPatientSelection2Binding patientInfo;

  @NonNull
  public final CashbackPaymentBinding payWith;

  @NonNull
  public final PaymentSummaryBinding paymentDetails;

  @NonNull
  public final PayableAmountBinding proceedNext;

  @NonNull
  public final PromoCodeBinding promoLayout;

  @NonNull
  public final ItemAppointmentBinding scheduleInfo;

  @NonNull
  public final DoctorItemBinding specialistInfo;

  @NonNull
  public final ToolbarBinding top;

  /**
   * Parameters arrive in the order bind finds them and map one to one onto the fields; the grp and
   * inc prefixes are dropped in the field names.
   */
  public FragmentConsultationPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpCoveredBy, @NonNull Group grpPoints, @NonNull Group grpPromoLayout,
      @NonNull Group grpScheduleInfo, @NonNull DoctorListBinding incCampaignInfo,
      @NonNull SpecialCareItemBinding incCoveredBy,
      @NonNull PointsBinding incDoctimePoints, @NonNull DoctorInfoBinding incDoctorInfo,
      @NonNull LayoutPatientSelection2Binding incPatientInfo,
      @NonNull CashbackPaymentBinding incPayWith,
      @NonNull PaymentSummaryBinding incPaymentDetails,
      @NonNull PayableAmountBinding incProceedNext, @NonNull PromoCodeBinding incPromoLayout,
      @NonNull ItemAppointmentBinding incScheduleInfo,
      @NonNull DoctorItemBinding incSpecialistInfo, @NonNull ToolbarBinding incTop) {
    this.rootView = rootView;
    this.coveredByGroup = grpCoveredBy;
    this.pointsGroup = grpPoints;
    this.promoLayoutGroup = grpPromoLayout;
    this.scheduleInfoGroup = grpScheduleInfo;
    this.campaignInfo = incCampaignInfo;
    this.coveredBy = incCoveredBy;
    this.doctimePoints = incDoctimePoints;
    this.doctorInfo = incDoctorInfo;
    this.patientInfo = incPatientInfo;
    this.payWith = incPayWith;
    this.paymentDetails = incPaymentDetails;
    this.proceedNext = incProceedNext;
    this.promoLayout = incPromoLayout;
    this.scheduleInfo = incScheduleInfo;
    this.specialistInfo = incSpecialistInfo;
    this.top = incTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultationPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the layout take the parent's layout params while
    // inflate returns the new root itself, not the parent; attaching is then done explicitly
    // before binding.
    View root = inflater.inflate(R.layout.fragment_consultation_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultationPaymentBinding bind(@NonNull View rootView) {
    // Every required view must be present; views that are only checked are not kept.
    int id;
    // Breaking out of this block skips the constructor call and leaves id at the lookup that
    // failed, which the code after the block turns into a readable resource name.
    missingId: {
      // The barrier is only checked for presence; removing it from the layout makes bind fail with
      // its name.
      id = R.id.bar_bottom;
      Barrier barBottom = ViewBindings.findChildViewById(rootView, id);
      if (barBottom == null) {
        break missingId;
      }

      // Groups are looked up before includes, so when several views are missing the first one in
      // this order is the one reported.
      id = R.id.grp_covered_by;
      Group grpCoveredBy = ViewBindings.findChildViewById(rootView, id);
      if (grpCoveredBy == null) {
        break missingId;
      }

      // Checked here but not passed to the constructor, unlike the four groups kept as fields.
      id = R.id.grp_patient_info;
      Group grpPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (grpPatientInfo == null) {
        break missingId;
      }

      id = R.id.grp_payment_details;
      Group grpPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (grpPaymentDetails == null) {
        break missingId;
      }

      id = R.id.grp_points;
      Group grpPoints = ViewBindings.findChildViewById(rootView, id);
      if (grpPoints == null) {
        break missingId;
      }

      id = R.id.grp_promo_layout;
      Group grpPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (grpPromoLayout == null) {
        break missingId;
      }

      id = R.id.grp_schedule_info;
      Group grpScheduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (grpScheduleInfo == null) {
        break missingId;
      }

      // From here on each include is wrapped right after its root is found, so its own bind runs
      // before the next id in this list is looked up.
      id = R.id.inc_campaign_info;
      View incCampaignInfo = ViewBindings.findChildViewById(rootView, id);
      if (incCampaignInfo == null) {
        break missingId;
      }
      // The binding types here do not follow the field names, so match them by the inc_ id:
      // inc_campaign_info is bound as DoctorListBinding.
      DoctorListBinding binding_incCampaignInfo = DoctorListBinding.bind(incCampaignInfo);

      id = R.id.inc_covered_by;
      View incCoveredBy = ViewBindings.findChildViewById(rootView, id);
      if (incCoveredBy == null) {
        break missingId;
      }
      SpecialCareItemBinding binding_incCoveredBy = SpecialCareItemBinding.bind(incCoveredBy);

      id = R.id.inc_doctime_points;
      View incDoctimePoints = ViewBindings.findChildViewById(rootView, id);
      if (incDoctimePoints == null) {
        break missingId;
      }
      PointsBinding binding_incDoctimePoints = PointsBinding.bind(incDoctimePoints);

      id = R.id.inc_doctor_info;
      View incDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (incDoctorInfo == null) {
        break missingId;
      }
      DoctorInfoBinding binding_incDoctorInfo = DoctorInfoBinding.bind(incDoctorInfo);

      id = R.id.inc_patient_info;
      View incPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (incPatientInfo == null) {
        break missingId;
      }
      // Bound as LayoutPatientSelection2Binding; the field keeps the shorter name patientInfo.
      LayoutPatientSelection2Binding binding_incPatientInfo = LayoutPatientSelection2Binding.bind(incPatientInfo);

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

      id = R.id.inc_schedule_info;
      View incScheduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (incScheduleInfo == null) {
        break missingId;
      }
      ItemAppointmentBinding binding_incScheduleInfo = ItemAppointmentBinding.bind(incScheduleInfo);

      id = R.id.inc_specialist_info;
      View incSpecialistInfo = ViewBindings.findChildViewById(rootView, id);
      if (incSpecialistInfo == null) {
        break missingId;
      }
      // inc_specialist_info is bound as DoctorItemBinding, while inc_doctor_info above uses
      // DoctorInfoBinding.
      DoctorItemBinding binding_incSpecialistInfo = DoctorItemBinding.bind(incSpecialistInfo);

      id = R.id.inc_top;
      View incTop = ViewBindings.findChildViewById(rootView, id);
      if (incTop == null) {
        break missingId;
      }
      // This is the last include; every lookup after it only confirms that a view exists.
      ToolbarBinding binding_incTop = ToolbarBinding.bind(incTop);

      // The inner layout and the scroll view are required but not kept, so callers reach their
      // contents only through the fields above.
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

      // The view_ entries are plain views checked for presence only; the View type accepts any
      // widget that has the id.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_covered_by;
      View viewCoveredBy = ViewBindings.findChildViewById(rootView, id);
      if (viewCoveredBy == null) {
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

      id = R.id.view_promo_line;
      View viewPromoLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoLine == null) {
        break missingId;
      }

      id = R.id.view_schedule_info;
      View viewScheduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast needs the root to be a
      // ConstraintLayout or it throws ClassCastException.
      return new FragmentConsultationPaymentBinding((ConstraintLayout) rootView, grpCoveredBy,
          grpPoints, grpPromoLayout, grpScheduleInfo,
          binding_incCampaignInfo, binding_incCoveredBy, binding_incDoctimePoints,
          binding_incDoctorInfo, binding_incPatientInfo, binding_incPayWith,
          binding_incPaymentDetails, binding_incProceedNext, binding_incPromoLayout,
          binding_incScheduleInfo, binding_incSpecialistInfo, binding_incTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // view_schedule_info, for example, is reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
