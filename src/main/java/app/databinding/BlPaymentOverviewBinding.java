/*
 * Holds typed references to the child views of the fragment_bl_payment_overview layout so callers
 * can reach them without repeated findViewById calls. The static inflate method builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by id, wraps
 * the two included sub-layouts in their own binding classes, and passes everything to the
 * constructor in a fixed positional order. If any lookup returns null, bind stops there and throws
 * a NullPointerException naming the missing id, so a binding object exists only when every
 * looked-up view was found. After construction the fields never change, and nothing is shared
 * beyond the view tree itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.alsatix.doctime.customs.MaterialEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the ViewBinding interface, whose one method is getRoot. Every field is public and
 * final and is assigned once in the constructor, so a binding always points into the one view tree
 * it was built from. If the layout is inflated again, it needs a new binding; this one cannot be
 * reused.
 */
public final class BlPaymentOverviewBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is stored as a ConstraintLayout because bind casts the view it
   * receives to that type. A layout whose outermost element is some other class makes bind throw
   * ClassCastException, and only after all child lookups have already succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as Button, so bind requires the view under btn_pay_with_mobile_balance to be a Button or
   * a subclass of it. A different widget class under that id makes bind throw ClassCastException
   * rather than the missing-view NullPointerException.
   */
  @NonNull
  public final Button btnPayWithMobileBalance;

  /**
   * The ConstraintLayout fields from here down to clScrollChild can sit at any depth below the
   * root, not only as direct children, because the lookup in bind searches whole subtrees.
   * Changing the visibility of one of them hides or shows everything nested inside it.
   */
  @NonNull
  public final ConstraintLayout clAddDependant;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clFamilyBenefit;

  @NonNull
  public final ConstraintLayout clPaymentForB2c;

  @NonNull
  public final ConstraintLayout clPaymentForBl;

  @NonNull
  public final ConstraintLayout clPaymentMethod;

  @NonNull
  public final ConstraintLayout clPromo;

  @NonNull
  public final ConstraintLayout clSchedule;

  @NonNull
  public final ConstraintLayout clScrollChild;

  /**
   * dash1 and dash2 are held as plain View, so bind accepts any view class under those ids. Only
   * View methods are available on them without a cast.
   */
  @NonNull
  public final View dash1;

  @NonNull
  public final View dash2;

  @NonNull
  public final TextView diagTestName;

  /**
   * Not a view but a nested binding. bind finds the included root under diagnostic_test_summary
   * and passes it to LayoutPatientInfoSectionBinding.bind. The include's children are therefore
   * reached through this object, and diagnosticTestSummary.getRoot() gives the include itself.
   */
  @NonNull
  public final LayoutPatientInfoSectionBinding diagnosticTestSummary;

  @NonNull
  public final TextView doctorDegrees;

  @NonNull
  public final TextView doctorName;

  /**
   * Each Group is a ConstraintLayout helper that draws nothing itself. Setting a Group's
   * visibility applies it to every view the Group references, and on the next layout pass this
   * overrides visibility set directly on those member views. Code that toggles one member on its
   * own must allow for the Group's state, or the change can be undone.
   */
  @NonNull
  public final Group grpDiagnostic;

  @NonNull
  public final Group grpDiagnosticDiscount;

  @NonNull
  public final Group grpDoctimeBalance;

  @NonNull
  public final Group grpDoctor;

  @NonNull
  public final Group grpHealthCareSubscription;

  @NonNull
  public final Group grpPatient;

  @NonNull
  public final Group grpPaymentSubscription;

  @NonNull
  public final Group grpSubscriptionFor;

  @NonNull
  public final Group grpVat;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBkashTick;

  @NonNull
  public final ImageView imgBlink;

  @NonNull
  public final ImageView imgDisount;

  /**
   * CircleImageView draws its image clipped to a circle. It extends ImageView, so image-loading
   * code written against ImageView can take these fields as they are.
   */
  @NonNull
  public final CircleImageView imgDoctor;

  @NonNull
  public final CircleImageView imgPatient;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView imgSslTick;

  /**
   * Held as a PointsBinding for the include under inc_doctime_wallet. Its children are accessed
   * through that binding's own fields, not through lookups on this root.
   */
  @NonNull
  public final PointsBinding incDoctimeWallet;

  @NonNull
  public final TextView investigations;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditSubscriber;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final CircleImageView ivSubscriber;

  @NonNull
  public final LinearLayout llBkash;

  @NonNull
  public final LinearLayout llSsl;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView subTotalLabel;

  /**
   * tiHouse is the only field typed as MaterialEditText. bind casts the view found under ti_house
   * to that class, so if the layout puts a standard EditText there, bind fails.
   */
  @NonNull
  public final MaterialEditText tiHouse;

  /**
   * The TextView fields from here to the end get no text from the binding. bind only locates them
   * and never writes to them, so every amount, name, date or label they show is set by code that
   * holds this binding.
   */
  @NonNull
  public final TextView tvAddThisPatient;

  @NonNull
  public final TextView tvAndMore;

  @NonNull
  public final TextView tvAutoRenewable;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvCollectionTubes;

  @NonNull
  public final TextView tvCollectionTubesLabel;

  @NonNull
  public final TextView tvConsultationIsCoveredBy;

  @NonNull
  public final TextView tvDiagnosticDiscount;

  @NonNull
  public final TextView tvDiagnosticDiscountLabel;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvDiscountMaxAmount;

  @NonNull
  public final TextView tvDoYouHavePromoCode;

  @NonNull
  public final TextView tvDoctimeBalance;

  @NonNull
  public final TextView tvGrossVatLabel;

  @NonNull
  public final TextView tvHowWouldYouLikeTo;

  @NonNull
  public final TextView tvIncludingVat;

  @NonNull
  public final TextView tvInsuranceTitle;

  @NonNull
  public final TextView tvMobileBalance;

  @NonNull
  public final TextView tvNetTotal;

  @NonNull
  public final TextView tvNetTotalLabel;

  @NonNull
  public final TextView tvPackageAmount;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPatientDetails;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvPaymentDetails;

  @NonNull
  public final TextView tvPromoCodeApplied;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvSubscriberName;

  @NonNull
  public final TextView tvSubscriptionFee;

  @NonNull
  public final TextView tvSubscriptionFeeLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToMakeAPayment;

  @NonNull
  public final TextView tvTotalPayable;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvYouWillBeCharged;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAppointmentDate;

  @NonNull
  public final TextView txtAppointmentSchedule;

  @NonNull
  public final TextView txtAppointmentTime;

  @NonNull
  public final TextView txtDetailAddress;

  public BlPaymentOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPayWithMobileBalance, @NonNull ConstraintLayout clAddDependant,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clFamilyBenefit, @NonNull ConstraintLayout clPaymentForB2c,
      @NonNull ConstraintLayout clPaymentForBl, @NonNull ConstraintLayout clPaymentMethod,
      @NonNull ConstraintLayout clPromo, @NonNull ConstraintLayout clSchedule,
      @NonNull ConstraintLayout clScrollChild, @NonNull View dash1, @NonNull View dash2,
      @NonNull TextView diagTestName, @NonNull LayoutPatientInfoSectionBinding diagnosticTestSummary,
      @NonNull TextView doctorDegrees, @NonNull TextView doctorName, @NonNull Group grpDiagnostic,
      @NonNull Group grpDiagnosticDiscount, @NonNull Group grpDoctimeBalance,
      @NonNull Group grpDoctor, @NonNull Group grpHealthCareSubscription, @NonNull Group grpPatient,
      @NonNull Group grpPaymentSubscription, @NonNull Group grpSubscriptionFor,
      @NonNull Group grpVat, @NonNull ImageView imgArrow, @NonNull ImageView imgBkashTick,
      @NonNull ImageView imgBlink, @NonNull ImageView imgDisount, @NonNull CircleImageView imgDoctor,
      @NonNull CircleImageView imgPatient, @NonNull ImageView imgRemove,
      @NonNull ImageView imgSslTick, @NonNull PointsBinding incDoctimeWallet,
      @NonNull TextView investigations, @NonNull ImageView ivBack,
      @NonNull ImageView ivEditSubscriber, @NonNull ImageView ivPackage,
      @NonNull CircleImageView ivSubscriber, @NonNull LinearLayout llBkash,
      @NonNull LinearLayout llSsl, @NonNull TextView patientInfo, @NonNull TextView subTotal,
      @NonNull TextView subTotalLabel, @NonNull MaterialEditText tiHouse,
      @NonNull TextView tvAddThisPatient, @NonNull TextView tvAndMore,
      @NonNull TextView tvAutoRenewable, @NonNull TextView tvCashback,
      @NonNull TextView tvCollectionTubes, @NonNull TextView tvCollectionTubesLabel,
      @NonNull TextView tvConsultationIsCoveredBy, @NonNull TextView tvDiagnosticDiscount,
      @NonNull TextView tvDiagnosticDiscountLabel, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountLabel, @NonNull TextView tvDiscountMaxAmount,
      @NonNull TextView tvDoYouHavePromoCode, @NonNull TextView tvDoctimeBalance,
      @NonNull TextView tvGrossVatLabel, @NonNull TextView tvHowWouldYouLikeTo,
      @NonNull TextView tvIncludingVat, @NonNull TextView tvInsuranceTitle,
      @NonNull TextView tvMobileBalance, @NonNull TextView tvNetTotal,
      @NonNull TextView tvNetTotalLabel, @NonNull TextView tvPackageAmount,
      @NonNull TextView tvPackageName, @NonNull TextView tvPatientDetails,
      @NonNull TextView tvPatientName, @NonNull TextView tvPayableAmount,
      @NonNull TextView tvPaymentDetails, @NonNull TextView tvPromoCodeApplied,
      @NonNull TextView tvRemaining, @NonNull TextView tvSubscriberName,
      @NonNull TextView tvSubscriptionFee, @NonNull TextView tvSubscriptionFeeLabel,
      @NonNull TextView tvTitle, @NonNull TextView tvToMakeAPayment,
      @NonNull TextView tvTotalPayable, @NonNull TextView tvVat,
      @NonNull TextView tvYouWillBeCharged, @NonNull TextView txtAddress,
      @NonNull TextView txtAppointmentDate, @NonNull TextView txtAppointmentSchedule,
      @NonNull TextView txtAppointmentTime, @NonNull TextView txtDetailAddress) {
    // Plain assignments in declaration order. The order has no effect, because no assignment reads
    // another field.
    this.rootView = rootView;
    this.btnPayWithMobileBalance = btnPayWithMobileBalance;
    this.clAddDependant = clAddDependant;
    this.clAddress = clAddress;
    this.clBottom = clBottom;
    this.clFamilyBenefit = clFamilyBenefit;
    this.clPaymentForB2c = clPaymentForB2c;
    this.clPaymentForBl = clPaymentForBl;
    this.clPaymentMethod = clPaymentMethod;
    this.clPromo = clPromo;
    this.clSchedule = clSchedule;
    this.clScrollChild = clScrollChild;
    this.dash1 = dash1;
    this.dash2 = dash2;
    this.diagTestName = diagTestName;
    // The nested binding is stored rather than its root view, matching the declared field type.
    // The same holds for incDoctimeWallet below.
    this.diagnosticTestSummary = diagnosticTestSummary;
    this.doctorDegrees = doctorDegrees;
    this.doctorName = doctorName;
    this.grpDiagnostic = grpDiagnostic;
    this.grpDiagnosticDiscount = grpDiagnosticDiscount;
    this.grpDoctimeBalance = grpDoctimeBalance;
    this.grpDoctor = grpDoctor;
    this.grpHealthCareSubscription = grpHealthCareSubscription;
    this.grpPatient = grpPatient;
    this.grpPaymentSubscription = grpPaymentSubscription;
    this.grpSubscriptionFor = grpSubscriptionFor;
    this.grpVat = grpVat;
    this.imgArrow = imgArrow;
    this.imgBkashTick = imgBkashTick;
    this.imgBlink = imgBlink;
    this.imgDisount = imgDisount;
    this.imgDoctor = imgDoctor;
    this.imgPatient = imgPatient;
    this.imgRemove = imgRemove;
    this.imgSslTick = imgSslTick;
    this.incDoctimeWallet = incDoctimeWallet;
    this.investigations = investigations;
    this.ivBack = ivBack;
    this.ivEditSubscriber = ivEditSubscriber;
    this.ivPackage = ivPackage;
    this.ivSubscriber = ivSubscriber;
    this.llBkash = llBkash;
    this.llSsl = llSsl;
    this.patientInfo = patientInfo;
    this.subTotal = subTotal;
    this.subTotalLabel = subTotalLabel;
    this.tiHouse = tiHouse;
    this.tvAddThisPatient = tvAddThisPatient;
    this.tvAndMore = tvAndMore;
    this.tvAutoRenewable = tvAutoRenewable;
    this.tvCashback = tvCashback;
    this.tvCollectionTubes = tvCollectionTubes;
    this.tvCollectionTubesLabel = tvCollectionTubesLabel;
    this.tvConsultationIsCoveredBy = tvConsultationIsCoveredBy;
    this.tvDiagnosticDiscount = tvDiagnosticDiscount;
    this.tvDiagnosticDiscountLabel = tvDiagnosticDiscountLabel;
    this.tvDiscount = tvDiscount;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvDiscountMaxAmount = tvDiscountMaxAmount;
    this.tvDoYouHavePromoCode = tvDoYouHavePromoCode;
    this.tvDoctimeBalance = tvDoctimeBalance;
    this.tvGrossVatLabel = tvGrossVatLabel;
    this.tvHowWouldYouLikeTo = tvHowWouldYouLikeTo;
    this.tvIncludingVat = tvIncludingVat;
    this.tvInsuranceTitle = tvInsuranceTitle;
    this.tvMobileBalance = tvMobileBalance;
    this.tvNetTotal = tvNetTotal;
    this.tvNetTotalLabel = tvNetTotalLabel;
    this.tvPackageAmount = tvPackageAmount;
    this.tvPackageName = tvPackageName;
    this.tvPatientDetails = tvPatientDetails;
    this.tvPatientName = tvPatientName;
    this.tvPayableAmount = tvPayableAmount;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvPromoCodeApplied = tvPromoCodeApplied;
    this.tvRemaining = tvRemaining;
    this.tvSubscriberName = tvSubscriberName;
    this.tvSubscriptionFee = tvSubscriptionFee;
    this.tvSubscriptionFeeLabel = tvSubscriptionFeeLabel;
    this.tvTitle = tvTitle;
    this.tvToMakeAPayment = tvToMakeAPayment;
    this.tvTotalPayable = tvTotalPayable;
    this.tvVat = tvVat;
    this.tvYouWillBeCharged = tvYouWillBeCharged;
    this.txtAddress = txtAddress;
    this.txtAppointmentDate = txtAppointmentDate;
    this.txtAppointmentSchedule = txtAppointmentSchedule;
    this.txtAppointmentTime = txtAppointmentTime;
    this.txtDetailAddress = txtDetailAddress;
  }

  /**
   * Returns the same root object on every call; nothing is inflated or looked up here. The return
   * type narrows View to ConstraintLayout, which Java allows for an overriding method, so callers
   * get constraint-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the fragment_bl_payment_overview layout and binds it in one step. parent may be null
   * only when attachToParent is false; with a null parent and attachToParent true, the addView
   * call throws NullPointerException. Any exception from bind passes through unchanged.
   */
  @NonNull
  public static BlPaymentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams type is used when reading the root's layout
    // attributes, but attachToRoot is always false. With true, LayoutInflater would return the
    // parent instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(LayoutIds.fragment_bl_payment_overview, parent, false);
    // Attaching by hand keeps root as the layout's own top view whichever flag the caller gave.
    // This runs before bind, so if bind throws, the inflated root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so every lookup is confined to this
    // layout's own tree.
    return bind(root);
  }

  /**
   * Builds a binding over a tree that already exists. No view is created here, and the same tree
   * can be bound more than once, giving separate binding objects that refer to the same views.
   */
  @NonNull
  public static BlPaymentOverviewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The labeled block gives one exit for all failures. break missingId skips the return and
    // falls through to the error code after the block, while success leaves through the return
    // inside it. Lookups run in the order written, so when several views are missing, the error
    // names whichever is checked first here, not the first in the layout. Example: with both
    // grp_vat and tv_vat absent, every check before grp_vat passes, id becomes ViewIds.grp_vat,
    // its lookup returns null, and the exception names grp_vat.
    missingId: {
      // id must be set before each lookup, because the error path reads it after the break. A
      // lookup added without updating id would report the previous view's name.
      id = ViewIds.btn_pay_with_mobile_balance;
      // ViewBindings.findChildViewById goes through the children of rootView and searches each
      // one's subtree, so the root itself is never matched and a view can sit at any depth. The
      // result is cast to the declared local type on assignment; a view of another class under
      // this id throws ClassCastException here instead of taking the missing-view path.
      Button btnPayWithMobileBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithMobileBalance == null) {
        // Breaking out drops every view found so far; nothing is stored until the constructor call
        // at the end of the block.
        break missingId;
      }

      id = ViewIds.cl_add_dependant;
      ConstraintLayout clAddDependant = ViewBindings.findChildViewById(rootView, id);
      if (clAddDependant == null) {
        break missingId;
      }

      id = ViewIds.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = ViewIds.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = ViewIds.cl_family_benefit;
      ConstraintLayout clFamilyBenefit = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyBenefit == null) {
        break missingId;
      }

      id = ViewIds.cl_package;
      ConstraintLayout clPackage = ViewBindings.findChildViewById(rootView, id);
      if (clPackage == null) {
        break missingId;
      }

      id = ViewIds.cl_payment_details;
      ConstraintLayout clPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentDetails == null) {
        break missingId;
      }

      id = ViewIds.cl_payment_for_b2c;
      ConstraintLayout clPaymentForB2c = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentForB2c == null) {
        break missingId;
      }

      id = ViewIds.cl_payment_for_bl;
      ConstraintLayout clPaymentForBl = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentForBl == null) {
        break missingId;
      }

      id = ViewIds.cl_payment_method;
      ConstraintLayout clPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentMethod == null) {
        break missingId;
      }

      id = ViewIds.cl_promo;
      ConstraintLayout clPromo = ViewBindings.findChildViewById(rootView, id);
      if (clPromo == null) {
        break missingId;
      }

      id = ViewIds.cl_schedule;
      ConstraintLayout clSchedule = ViewBindings.findChildViewById(rootView, id);
      if (clSchedule == null) {
        break missingId;
      }

      id = ViewIds.cl_scroll_child;
      ConstraintLayout clScrollChild = ViewBindings.findChildViewById(rootView, id);
      if (clScrollChild == null) {
        break missingId;
      }

      id = ViewIds.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ViewIds.dash_1;
      View dash1 = ViewBindings.findChildViewById(rootView, id);
      if (dash1 == null) {
        break missingId;
      }

      id = ViewIds.dash_2;
      View dash2 = ViewBindings.findChildViewById(rootView, id);
      if (dash2 == null) {
        break missingId;
      }

      id = ViewIds.diag_test_name;
      TextView diagTestName = ViewBindings.findChildViewById(rootView, id);
      if (diagTestName == null) {
        break missingId;
      }

      id = ViewIds.diagnostic_test_summary;
      // Held as plain View because only the include's root is needed at this point; the nested
      // binding created next keeps it.
      View diagnosticTestSummary = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticTestSummary == null) {
        break missingId;
      }
      // The lookup above only confirms that the include's root exists. The include's children are
      // then reached through the nested binding returned here, which goes to the constructor in
      // place of the raw view.
      LayoutPatientInfoSectionBinding binding_diagnosticTestSummary = LayoutPatientInfoSectionBinding.bind(diagnosticTestSummary);

      id = ViewIds.doctor_degrees;
      TextView doctorDegrees = ViewBindings.findChildViewById(rootView, id);
      if (doctorDegrees == null) {
        break missingId;
      }

      id = ViewIds.doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      // Group lookups follow the same rule as ordinary views: a Group missing from the layout
      // makes bind fail, even though a Group draws nothing.
      id = ViewIds.grp_diagnostic;
      Group grpDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (grpDiagnostic == null) {
        break missingId;
      }

      id = ViewIds.grp_diagnostic_discount;
      Group grpDiagnosticDiscount = ViewBindings.findChildViewById(rootView, id);
      if (grpDiagnosticDiscount == null) {
        break missingId;
      }

      id = ViewIds.grp_doctime_balance;
      Group grpDoctimeBalance = ViewBindings.findChildViewById(rootView, id);
      if (grpDoctimeBalance == null) {
        break missingId;
      }

      id = ViewIds.grp_doctor;
      Group grpDoctor = ViewBindings.findChildViewById(rootView, id);
      if (grpDoctor == null) {
        break missingId;
      }

      id = ViewIds.grp_health_care_subscription;
      Group grpHealthCareSubscription = ViewBindings.findChildViewById(rootView, id);
      if (grpHealthCareSubscription == null) {
        break missingId;
      }

      id = ViewIds.grp_patient;
      Group grpPatient = ViewBindings.findChildViewById(rootView, id);
      if (grpPatient == null) {
        break missingId;
      }

      id = ViewIds.grp_payment_subscription;
      Group grpPaymentSubscription = ViewBindings.findChildViewById(rootView, id);
      if (grpPaymentSubscription == null) {
        break missingId;
      }

      id = ViewIds.grp_subscription_for;
      Group grpSubscriptionFor = ViewBindings.findChildViewById(rootView, id);
      if (grpSubscriptionFor == null) {
        break missingId;
      }

      id = ViewIds.grp_vat;
      Group grpVat = ViewBindings.findChildViewById(rootView, id);
      if (grpVat == null) {
        break missingId;
      }

      id = ViewIds.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = ViewIds.img_bkash;
      ImageView imgBkash = ViewBindings.findChildViewById(rootView, id);
      if (imgBkash == null) {
        break missingId;
      }

      id = ViewIds.img_bkash_tick;
      ImageView imgBkashTick = ViewBindings.findChildViewById(rootView, id);
      if (imgBkashTick == null) {
        break missingId;
      }

      id = ViewIds.img_blink;
      ImageView imgBlink = ViewBindings.findChildViewById(rootView, id);
      if (imgBlink == null) {
        break missingId;
      }

      id = ViewIds.img_disount;
      ImageView imgDisount = ViewBindings.findChildViewById(rootView, id);
      if (imgDisount == null) {
        break missingId;
      }

      id = ViewIds.img_doctor;
      CircleImageView imgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      id = ViewIds.img_edit_profile;
      ImageView imgEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditProfile == null) {
        break missingId;
      }

      id = ViewIds.img_mastercard;
      ImageView imgMastercard = ViewBindings.findChildViewById(rootView, id);
      if (imgMastercard == null) {
        break missingId;
      }

      id = ViewIds.img_mobile_balance;
      ImageView imgMobileBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgMobileBalance == null) {
        break missingId;
      }

      id = ViewIds.img_nexus;
      ImageView imgNexus = ViewBindings.findChildViewById(rootView, id);
      if (imgNexus == null) {
        break missingId;
      }

      id = ViewIds.img_nogod;
      ImageView imgNogod = ViewBindings.findChildViewById(rootView, id);
      if (imgNogod == null) {
        break missingId;
      }

      id = ViewIds.img_patient;
      CircleImageView imgPatient = ViewBindings.findChildViewById(rootView, id);
      if (imgPatient == null) {
        break missingId;
      }

      id = ViewIds.img_payment_details;
      ImageView imgPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentDetails == null) {
        break missingId;
      }

      id = ViewIds.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = ViewIds.img_rocket;
      ImageView imgRocket = ViewBindings.findChildViewById(rootView, id);
      if (imgRocket == null) {
        break missingId;
      }

      id = ViewIds.img_ssl_tick;
      ImageView imgSslTick = ViewBindings.findChildViewById(rootView, id);
      if (imgSslTick == null) {
        break missingId;
      }

      id = ViewIds.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = ViewIds.img_visa;
      ImageView imgVisa = ViewBindings.findChildViewById(rootView, id);
      if (imgVisa == null) {
        break missingId;
      }

      id = ViewIds.inc_doctime_wallet;
      View incDoctimeWallet = ViewBindings.findChildViewById(rootView, id);
      if (incDoctimeWallet == null) {
        break missingId;
      }
      // As with the other include, the field holds the PointsBinding built from this root
      // rather than the view itself.
      PointsBinding binding_incDoctimeWallet = PointsBinding.bind(incDoctimeWallet);

      id = ViewIds.investigations;
      TextView investigations = ViewBindings.findChildViewById(rootView, id);
      if (investigations == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_edit_subscriber;
      ImageView ivEditSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (ivEditSubscriber == null) {
        break missingId;
      }

      id = ViewIds.iv_package;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = ViewIds.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = ViewIds.iv_subscriber;
      CircleImageView ivSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriber == null) {
        break missingId;
      }

      id = ViewIds.ll_bkash;
      LinearLayout llBkash = ViewBindings.findChildViewById(rootView, id);
      if (llBkash == null) {
        break missingId;
      }

      id = ViewIds.ll_ssl;
      LinearLayout llSsl = ViewBindings.findChildViewById(rootView, id);
      if (llSsl == null) {
        break missingId;
      }

      id = ViewIds.patient_info;
      TextView patientInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientInfo == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.separator_line_2;
      View separatorLine2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine2 == null) {
        break missingId;
      }

      id = ViewIds.separator_line_3;
      View separatorLine3 = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine3 == null) {
        break missingId;
      }

      id = ViewIds.sub_total;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = ViewIds.sub_total_label;
      TextView subTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLabel == null) {
        break missingId;
      }

      id = ViewIds.ti_house;
      MaterialEditText tiHouse = ViewBindings.findChildViewById(rootView, id);
      if (tiHouse == null) {
        break missingId;
      }

      id = ViewIds.tv_add_this_patient;
      TextView tvAddThisPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvAddThisPatient == null) {
        break missingId;
      }

      id = ViewIds.tv_and_more;
      TextView tvAndMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAndMore == null) {
        break missingId;
      }

      id = ViewIds.tv_auto_renewable;
      TextView tvAutoRenewable = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewable == null) {
        break missingId;
      }

      id = ViewIds.tv_available_promo_count;
      TextView tvAvailablePromoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePromoCount == null) {
        break missingId;
      }

      id = ViewIds.tv_cashback;
      TextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = ViewIds.tv_collection_tubes;
      TextView tvCollectionTubes = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTubes == null) {
        break missingId;
      }

      id = ViewIds.tv_collection_tubes_label;
      TextView tvCollectionTubesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTubesLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_consultation_is_covered_by;
      TextView tvConsultationIsCoveredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationIsCoveredBy == null) {
        break missingId;
      }

      id = ViewIds.tv_diagnostic_discount;
      TextView tvDiagnosticDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosticDiscount == null) {
        break missingId;
      }

      id = ViewIds.tv_diagnostic_discount_label;
      TextView tvDiagnosticDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosticDiscountLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = ViewIds.tv_discount_label;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_discount_max_amount;
      TextView tvDiscountMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMaxAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_do_you_have_promo_code;
      TextView tvDoYouHavePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDoYouHavePromoCode == null) {
        break missingId;
      }

      id = ViewIds.tv_doctime_balance;
      TextView tvDoctimeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctimeBalance == null) {
        break missingId;
      }

      id = ViewIds.tv_doctime_balance_label;
      TextView tvDoctimeBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctimeBalanceLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_gross_vat_label;
      TextView tvGrossVatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossVatLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_how_would_you_like_to;
      TextView tvHowWouldYouLikeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHowWouldYouLikeTo == null) {
        break missingId;
      }

      id = ViewIds.tv_including_vat;
      TextView tvIncludingVat = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludingVat == null) {
        break missingId;
      }

      id = ViewIds.tv_insurance_title;
      TextView tvInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_mobile_balance;
      TextView tvMobileBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBalance == null) {
        break missingId;
      }

      id = ViewIds.tv_net_total;
      TextView tvNetTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTotal == null) {
        break missingId;
      }

      id = ViewIds.tv_net_total_label;
      TextView tvNetTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTotalLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_package_amount;
      TextView tvPackageAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = ViewIds.tv_patient_details;
      TextView tvPatientDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientDetails == null) {
        break missingId;
      }

      id = ViewIds.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = ViewIds.tv_payable_amount;
      TextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_payment_details;
      TextView tvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetails == null) {
        break missingId;
      }

      id = ViewIds.tv_promo_code_applied;
      TextView tvPromoCodeApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeApplied == null) {
        break missingId;
      }

      id = ViewIds.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = ViewIds.tv_subscriber_name;
      TextView tvSubscriberName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriberName == null) {
        break missingId;
      }

      id = ViewIds.tv_subscription_fee;
      TextView tvSubscriptionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionFee == null) {
        break missingId;
      }

      id = ViewIds.tv_subscription_fee_label;
      TextView tvSubscriptionFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionFeeLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_subscription_for;
      TextView tvSubscriptionFor = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionFor == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_to_make_a_payment;
      TextView tvToMakeAPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvToMakeAPayment == null) {
        break missingId;
      }

      id = ViewIds.tv_total_payable;
      TextView tvTotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayable == null) {
        break missingId;
      }

      id = ViewIds.tv_vat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      id = ViewIds.tv_you_will_be_charged;
      TextView tvYouWillBeCharged = ViewBindings.findChildViewById(rootView, id);
      if (tvYouWillBeCharged == null) {
        break missingId;
      }

      id = ViewIds.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = ViewIds.txt_appointment_date;
      TextView txtAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentDate == null) {
        break missingId;
      }

      id = ViewIds.txt_appointment_schedule;
      TextView txtAppointmentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentSchedule == null) {
        break missingId;
      }

      id = ViewIds.txt_appointment_time;
      TextView txtAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentTime == null) {
        break missingId;
      }

      id = ViewIds.txt_change_time;
      TextView txtChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeTime == null) {
        break missingId;
      }

      id = ViewIds.txt_detail_address;
      TextView txtDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailAddress == null) {
        break missingId;
      }

      id = ViewIds.v_sperator;
      View vSperator = ViewBindings.findChildViewById(rootView, id);
      if (vSperator == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView to
      // ConstraintLayout comes last, so a root of another class is reported by ClassCastException,
      // not by id. Arguments must stay in the constructor's parameter order, with the two nested
      // bindings placed where their fields sit.
      return new BlPaymentOverviewBinding((ConstraintLayout) rootView, btnPayWithMobileBalance,
          clAddDependant, clAddress, clBottom, clFamilyBenefit, clPaymentForB2c, clPaymentForBl,
          clPaymentMethod, clPromo, clSchedule, clScrollChild, dash1, dash2, diagTestName,
          binding_diagnosticTestSummary, doctorDegrees, doctorName, grpDiagnostic,
          grpDiagnosticDiscount, grpDoctimeBalance, grpDoctor, grpHealthCareSubscription, grpPatient,
          grpPaymentSubscription, grpSubscriptionFor, grpVat, imgArrow, imgBkashTick, imgBlink,
          imgDisount, imgDoctor, imgPatient, imgRemove, imgSslTick, binding_incDoctimeWallet,
          investigations, ivBack, ivEditSubscriber, ivPackage, ivSubscriber, llBkash, llSsl,
          patientInfo, subTotal, subTotalLabel, tiHouse, tvAddThisPatient, tvAndMore,
          tvAutoRenewable, tvCashback, tvCollectionTubes, tvCollectionTubesLabel,
          tvConsultationIsCoveredBy, tvDiagnosticDiscount, tvDiagnosticDiscountLabel, tvDiscount,
          tvDiscountLabel, tvDiscountMaxAmount, tvDoYouHavePromoCode, tvDoctimeBalance,
          tvGrossVatLabel, tvHowWouldYouLikeTo, tvIncludingVat, tvInsuranceTitle, tvMobileBalance,
          tvNetTotal, tvNetTotalLabel, tvPackageAmount, tvPackageName, tvPatientDetails,
          tvPatientName, tvPayableAmount, tvPaymentDetails, tvPromoCodeApplied, tvRemaining,
          tvSubscriberName, tvSubscriptionFee, tvSubscriptionFeeLabel, tvTitle, tvToMakeAPayment,
          tvTotalPayable, tvVat, tvYouWillBeCharged, txtAddress, txtAppointmentDate,
          txtAppointmentSchedule, txtAppointmentTime, txtDetailAddress);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name in the form package:type/entry, so for the grp_vat case the name ends in id/grp_vat.
    // That is far easier to trace back to the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches callers of inflate and bind without any throws
    // clause. The message is the fixed prefix joined to the resource name by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
