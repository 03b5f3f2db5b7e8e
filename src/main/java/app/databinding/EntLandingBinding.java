/*
 * Holds typed references to the views of the fragment_ent_landing layout, so callers can reach
 * them without repeated lookups. inflate builds the view tree from that layout, optionally adds it
 * to a parent, and hands the tree's root to bind. bind walks a fixed list of view ids under that
 * root. It stops at the first id it cannot find and reports it by name; otherwise it passes the
 * found views to the constructor in one fixed positional order. The constructor stores those views
 * and then resolves a further group of views by id from the root itself. Every field is final, so
 * a binding keeps pointing at the tree it was built from for its whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose contract here is getRoot. Every field is public and final and is
 * set once in the constructor, so changing which view a field refers to means rebuilding the
 * binding.
 */
public final class EntLandingBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind obtains it by casting the View it was given, so the layout's
   * top-level element must be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields from here through txtYourInsuranceNotActive are filled straight from constructor
   * parameters. bind supplies those parameters only after checking that each view exists.
   */
  @NonNull
  public final Button btnAddDependant;

  @NonNull
  public final Button btnGoBack;

  /**
   * Declared as TextView, so the view under this id may be any TextView subclass, Button included,
   * since Button extends TextView.
   */
  @NonNull
  public final TextView btnSetupInsurance;

  @NonNull
  public final MaterialButton btnTermsConditions;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final ConstraintLayout clAddDependant;

  @NonNull
  public final ConstraintLayout clDiagnostic;

  @NonNull
  public final ConstraintLayout clExploreDoctor;

  @NonNull
  public final ConstraintLayout clHealthInsurance;

  @NonNull
  public final ConstraintLayout clInsuranceNotActivated;

  @NonNull
  public final ConstraintLayout clOrderMedicine;

  @NonNull
  public final ConstraintLayout clScrollRoot;

  @NonNull
  public final ConstraintLayout clSpecialistDoctor;

  @NonNull
  public final ConstraintLayout clWhoAreProtected;

  @NonNull
  public final EditText etCancel;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility or elevation applies to
   * every view it references, so one call on this field shows or hides several views together.
   */
  @NonNull
  public final Group grpSubscriptionFor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLifeInsuranceLogo;

  @NonNull
  public final AppCompatImageView ivTick;

  /**
   * A nested binding over an included layout, not a View. Its root and children are reached
   * through this object. It has the same binding class as layoutEcommerceDiscountBadge, so both
   * badges expose the same members.
   */
  @NonNull
  public final LayoutPaymentSummaryBinding layoutDiagnosticDiscountBadge;

  @NonNull
  public final ConstraintLayout layoutDialogCancelled;

  @NonNull
  public final LayoutPaymentSummaryBinding layoutEcommerceDiscountBadge;

  @NonNull
  public final LinearLayout llExploreDoctors;

  /**
   * Only the RecyclerView is bound here. Its item rows are not fields of this binding; the
   * RecyclerView's adapter creates and recycles them.
   */
  @NonNull
  public final RecyclerView rvInsurance;

  /**
   * Receives the view that bind found under tap_here_to_see_who_are_protected. The field
   * tapHereToSeeWhoAreProtected is looked up again later by that same id.
   */
  @NonNull
  public final TextView tvTapHereToSeeWhoAreProtected;

  @NonNull
  public final AppCompatButton tapNHold;

  @NonNull
  public final TextView tvAddDependant;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBenefitsOfSubscription;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConsultWithSpecialistDoctor;

  @NonNull
  public final TextView tvDailyHealthTips;

  @NonNull
  public final TextView tvDiagnosticAtYourDoorstep;

  @NonNull
  public final TextView tvExploreDoctors;

  @NonNull
  public final TextView tvHealthInsuranceCoverage;

  @NonNull
  public final TextView tvHowToClaim;

  @NonNull
  public final TextView tvInsuranceProvidedBy;

  @NonNull
  public final TextView tvLifeInsuranceName;

  @NonNull
  public final TextView tvMedicalRecords;

  @NonNull
  public final TextView tvMedicineReminders;

  @NonNull
  public final TextView tvNextPayment;

  @NonNull
  public final TextView tvOnlyForYou;

  @NonNull
  public final TextView tvOrderMedicineOnline;

  @NonNull
  public final TextView tvRemainingConsultation;

  @NonNull
  public final TextView tvSubscribedOn;

  @NonNull
  public final TextView tvSubscriberName;

  @NonNull
  public final TextView tvSubscriberOtherInfo;

  @NonNull
  public final TextView tvSubscriptionFor;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final TextView tvUnlimitedVideo;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvValidTill;

  @NonNull
  public final TextView txtDoctorName3;

  @NonNull
  public final TextView txtReasonOfCancellation;

  @NonNull
  public final TextView txtRefund;

  @NonNull
  public final TextView txtSorryText;

  @NonNull
  public final TextView txtTapHereForConfirm;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTopBottom;

  @NonNull
  public final TextView txtTopText;

  @NonNull
  public final TextView txtYourInsuranceHasYet;

  @NonNull
  public final TextView txtYourInsuranceNotActive;

  /**
   * This field and those below it are not constructor parameters. The constructor resolves them
   * from rootView by id after storing the passed views. Apart from
   * tap_here_to_see_who_are_protected, bind never looks up their ids before construction.
   */
  @NonNull
  public final android.widget.LinearLayout clBenefitInsurance;

  @NonNull
  public final android.widget.LinearLayout clInsuranceNotSet;

  @NonNull
  public final android.widget.LinearLayout clSubscribedMember;

  @NonNull
  public final android.widget.LinearLayout clUnlimitedVideo;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupFirst;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupSecond;

  /**
   * Typed as a Lottie animation view. findViewById returns its result through an unchecked generic
   * cast, so a different class under img_progress surfaces as a ClassCastException when the
   * constructor runs.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView imgProgress;

  @NonNull
  public final android.widget.ImageView imgTapHold;

  /**
   * Shares its id with tvTapHereToSeeWhoAreProtected. Unless the layout repeats that id, both
   * fields end up holding the same TextView.
   */
  @NonNull
  public final android.widget.TextView tapHereToSeeWhoAreProtected;

  @NonNull
  public final android.widget.TextView tvInsuranceProviderName;

  @NonNull
  public final android.widget.TextView tvMemberInfo;

  @NonNull
  public final android.widget.TextView tvMemberName;

  @NonNull
  public final android.widget.TextView tvNextPaymentDate;

  /**
   * Parameters are positional, and dozens of them share the type TextView. Passing two of them in
   * swapped order still compiles and binds each field to the other's view, so bind's argument list
   * must match this order one for one.
   */
  public EntLandingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddDependant,
      @NonNull Button btnGoBack, @NonNull TextView btnSetupInsurance,
      @NonNull MaterialButton btnTermsConditions, @NonNull ConstraintLayout cancelLayout,
      @NonNull ConstraintLayout clAddDependant, @NonNull ConstraintLayout clDiagnostic,
      @NonNull ConstraintLayout clExploreDoctor, @NonNull ConstraintLayout clHealthInsurance,
      @NonNull ConstraintLayout clInsuranceNotActivated, @NonNull ConstraintLayout clOrderMedicine,
      @NonNull ConstraintLayout clScrollRoot, @NonNull ConstraintLayout clSpecialistDoctor,
      @NonNull ConstraintLayout clWhoAreProtected, @NonNull EditText etCancel,
      @NonNull Group grpSubscriptionFor, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivLifeInsuranceLogo, @NonNull AppCompatImageView ivTick,
      @NonNull LayoutPaymentSummaryBinding layoutDiagnosticDiscountBadge,
      @NonNull ConstraintLayout layoutDialogCancelled,
      @NonNull LayoutPaymentSummaryBinding layoutEcommerceDiscountBadge,
      @NonNull LinearLayout llExploreDoctors, @NonNull RecyclerView rvInsurance,
      @NonNull TextView tvTapHereToSeeWhoAreProtected, @NonNull AppCompatButton tapNHold,
      @NonNull TextView tvAddDependant, @NonNull TextView tvAttention,
      @NonNull TextView tvBenefitsOfSubscription, @NonNull TextView tvCancel,
      @NonNull TextView tvConsultWithSpecialistDoctor, @NonNull TextView tvDailyHealthTips,
      @NonNull TextView tvDiagnosticAtYourDoorstep, @NonNull TextView tvExploreDoctors,
      @NonNull TextView tvHealthInsuranceCoverage, @NonNull TextView tvHowToClaim,
      @NonNull TextView tvInsuranceProvidedBy, @NonNull TextView tvLifeInsuranceName,
      @NonNull TextView tvMedicalRecords, @NonNull TextView tvMedicineReminders,
      @NonNull TextView tvNextPayment, @NonNull TextView tvOnlyForYou,
      @NonNull TextView tvOrderMedicineOnline, @NonNull TextView tvRemainingConsultation,
      @NonNull TextView tvSubscribedOn, @NonNull TextView tvSubscriberName,
      @NonNull TextView tvSubscriberOtherInfo, @NonNull TextView tvSubscriptionFor,
      @NonNull TextView tvSubscriptionName, @NonNull TextView tvUnlimitedVideo,
      @NonNull TextView tvUpgrade, @NonNull TextView tvValidTill, @NonNull TextView txtDoctorName3,
      @NonNull TextView txtReasonOfCancellation, @NonNull TextView txtRefund,
      @NonNull TextView txtSorryText, @NonNull TextView txtTapHereForConfirm,
      @NonNull TextView txtTitle2, @NonNull TextView txtTopBottom, @NonNull TextView txtTopText,
      @NonNull TextView txtYourInsuranceHasYet, @NonNull TextView txtYourInsuranceNotActive) {
    // The passed views are stored first. The findViewById calls below read only rootView, not
    // these fields, so their position after the assignments does not change what they return.
    this.rootView = rootView;
    this.btnAddDependant = btnAddDependant;
    this.btnGoBack = btnGoBack;
    this.btnSetupInsurance = btnSetupInsurance;
    this.btnTermsConditions = btnTermsConditions;
    this.cancelLayout = cancelLayout;
    this.clAddDependant = clAddDependant;
    this.clDiagnostic = clDiagnostic;
    this.clExploreDoctor = clExploreDoctor;
    this.clHealthInsurance = clHealthInsurance;
    this.clInsuranceNotActivated = clInsuranceNotActivated;
    this.clOrderMedicine = clOrderMedicine;
    this.clScrollRoot = clScrollRoot;
    this.clSpecialistDoctor = clSpecialistDoctor;
    this.clWhoAreProtected = clWhoAreProtected;
    this.etCancel = etCancel;
    this.grpSubscriptionFor = grpSubscriptionFor;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivLifeInsuranceLogo = ivLifeInsuranceLogo;
    this.ivTick = ivTick;
    this.layoutDiagnosticDiscountBadge = layoutDiagnosticDiscountBadge;
    this.layoutDialogCancelled = layoutDialogCancelled;
    this.layoutEcommerceDiscountBadge = layoutEcommerceDiscountBadge;
    this.llExploreDoctors = llExploreDoctors;
    this.rvInsurance = rvInsurance;
    this.tvTapHereToSeeWhoAreProtected = tvTapHereToSeeWhoAreProtected;
    this.tapNHold = tapNHold;
    this.tvAddDependant = tvAddDependant;
    this.tvAttention = tvAttention;
    this.tvBenefitsOfSubscription = tvBenefitsOfSubscription;
    this.tvCancel = tvCancel;
    this.tvConsultWithSpecialistDoctor = tvConsultWithSpecialistDoctor;
    this.tvDailyHealthTips = tvDailyHealthTips;
    this.tvDiagnosticAtYourDoorstep = tvDiagnosticAtYourDoorstep;
    this.tvExploreDoctors = tvExploreDoctors;
    this.tvHealthInsuranceCoverage = tvHealthInsuranceCoverage;
    this.tvHowToClaim = tvHowToClaim;
    this.tvInsuranceProvidedBy = tvInsuranceProvidedBy;
    this.tvLifeInsuranceName = tvLifeInsuranceName;
    this.tvMedicalRecords = tvMedicalRecords;
    this.tvMedicineReminders = tvMedicineReminders;
    this.tvNextPayment = tvNextPayment;
    this.tvOnlyForYou = tvOnlyForYou;
    this.tvOrderMedicineOnline = tvOrderMedicineOnline;
    this.tvRemainingConsultation = tvRemainingConsultation;
    this.tvSubscribedOn = tvSubscribedOn;
    this.tvSubscriberName = tvSubscriberName;
    this.tvSubscriberOtherInfo = tvSubscriberOtherInfo;
    this.tvSubscriptionFor = tvSubscriptionFor;
    this.tvSubscriptionName = tvSubscriptionName;
    this.tvUnlimitedVideo = tvUnlimitedVideo;
    this.tvUpgrade = tvUpgrade;
    this.tvValidTill = tvValidTill;
    this.txtDoctorName3 = txtDoctorName3;
    this.txtReasonOfCancellation = txtReasonOfCancellation;
    this.txtRefund = txtRefund;
    this.txtSorryText = txtSorryText;
    this.txtTapHereForConfirm = txtTapHereForConfirm;
    this.txtTitle2 = txtTitle2;
    this.txtTopBottom = txtTopBottom;
    this.txtTopText = txtTopText;
    this.txtYourInsuranceHasYet = txtYourInsuranceHasYet;
    this.txtYourInsuranceNotActive = txtYourInsuranceNotActive;
    // findViewById matches rootView itself as well as any descendant. It returns the first view
    // carrying the id in a depth-first walk of the tree. The id comes from the app's generated
    // R.id class rather than from ViewIds.
    this.clBenefitInsurance = rootView.findViewById(com.alsatix.doctime.R.id.cl_benefit_insurance);
    this.clInsuranceNotSet = rootView.findViewById(com.alsatix.doctime.R.id.cl_insurance_not_set);
    this.clSubscribedMember = rootView.findViewById(com.alsatix.doctime.R.id.cl_subscribed_member);
    this.clUnlimitedVideo = rootView.findViewById(com.alsatix.doctime.R.id.cl_unlimited_video);
    this.groupFirst = rootView.findViewById(com.alsatix.doctime.R.id.group_first);
    this.groupSecond = rootView.findViewById(com.alsatix.doctime.R.id.group_second);
    this.imgProgress = rootView.findViewById(com.alsatix.doctime.R.id.img_progress);
    this.imgTapHold = rootView.findViewById(com.alsatix.doctime.R.id.img_tap_hold);
    // Reuses the ViewIds constant that bind used for the tvTapHereToSeeWhoAreProtected parameter,
    // so this is a second route to that view rather than a separate one.
    this.tapHereToSeeWhoAreProtected = rootView.findViewById(ViewIds.tap_here_to_see_who_are_protected);
    this.tvInsuranceProviderName = rootView.findViewById(com.alsatix.doctime.R.id.tv_insurance_provider_name);
    this.tvMemberInfo = rootView.findViewById(com.alsatix.doctime.R.id.tv_member_info);
    this.tvMemberName = rootView.findViewById(com.alsatix.doctime.R.id.tv_member_name);
    this.tvNextPaymentDate = rootView.findViewById(com.alsatix.doctime.R.id.tv_next_payment_date);
  }

  /**
   * Returns the stored root. The override narrows ViewBinding's View return type to
   * ConstraintLayout (a covariant return), so callers get the concrete type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree from fragment_ent_landing and returns a binding over it. attachToParent
   * decides only whether the new root is added to parent before binding; it does not change which
   * view becomes the root.
   */
  @NonNull
  public static EntLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and bind needs that root. Passing parent anyway lets the inflater build layout
    // params for the root's width and height attributes from parent's type.
    View root = inflater.inflate(LayoutIds.fragment_ent_landing, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view. With
    // attachToParent true and a null parent, this call throws NullPointerException before any
    // binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a lookup fails, the exception propagates, but the inflated tree
    // has already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Accepts a View that must be this layout's ConstraintLayout root. It checks each required child
   * in a fixed order and either constructs the binding or throws a NullPointerException naming the
   * first id it could not find.
   */
  @NonNull
  public static EntLandingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup leave with break. The block ends in a return, so
    // the code after it runs only when some lookup broke out. For example, with both iv_back and
    // tv_cancel absent, iv_back is checked first, so the message names iv_back. Once that view is
    // added, the next run names tv_cancel.
    missingId: {
      // id is written before every lookup, so when a lookup fails and breaks out, id still holds
      // the id that failed.
      id = ViewIds.btn_add_dependant;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // when rootView is not a ViewGroup, so such a root fails at this first lookup.
      Button btnAddDependant = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDependant == null) {
        break missingId;
      }

      id = ViewIds.btn_go_back;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = ViewIds.btn_setup_insurance;
      // The result reaches its declared type through an unchecked generic cast. A view of an
      // incompatible class under this id therefore throws ClassCastException at this assignment,
      // not the missing-view NullPointerException.
      TextView btnSetupInsurance = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupInsurance == null) {
        break missingId;
      }

      id = ViewIds.btn_terms_conditions;
      MaterialButton btnTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsConditions == null) {
        break missingId;
      }

      id = ViewIds.cancel_layout;
      ConstraintLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_add_dependant;
      ConstraintLayout clAddDependant = ViewBindings.findChildViewById(rootView, id);
      if (clAddDependant == null) {
        break missingId;
      }

      // Each lookup in the block is a requirement on the layout. Removing the view with this id
      // makes bind fail here, even though the view is held only in a local.
      id = ViewIds.cl_daily_health_tips;
      ConstraintLayout clDailyHealthTips = ViewBindings.findChildViewById(rootView, id);
      if (clDailyHealthTips == null) {
        break missingId;
      }

      id = ViewIds.cl_diagnostic;
      ConstraintLayout clDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (clDiagnostic == null) {
        break missingId;
      }

      id = ViewIds.cl_explore_doctor;
      ConstraintLayout clExploreDoctor = ViewBindings.findChildViewById(rootView, id);
      if (clExploreDoctor == null) {
        break missingId;
      }

      id = ViewIds.cl_health_insurance;
      ConstraintLayout clHealthInsurance = ViewBindings.findChildViewById(rootView, id);
      if (clHealthInsurance == null) {
        break missingId;
      }

      id = ViewIds.cl_insurance_not_activated;
      ConstraintLayout clInsuranceNotActivated = ViewBindings.findChildViewById(rootView, id);
      if (clInsuranceNotActivated == null) {
        break missingId;
      }

      id = ViewIds.cl_medical_records;
      ConstraintLayout clMedicalRecords = ViewBindings.findChildViewById(rootView, id);
      if (clMedicalRecords == null) {
        break missingId;
      }

      id = ViewIds.cl_medicine_reminders;
      ConstraintLayout clMedicineReminders = ViewBindings.findChildViewById(rootView, id);
      if (clMedicineReminders == null) {
        break missingId;
      }

      id = ViewIds.cl_order_medicine;
      ConstraintLayout clOrderMedicine = ViewBindings.findChildViewById(rootView, id);
      if (clOrderMedicine == null) {
        break missingId;
      }

      // This cast runs only after the fourteen lookups above have all succeeded. A root that is a
      // ViewGroup but not a ConstraintLayout raises ClassCastException here instead of the
      // missing-view error. The same cast is made again when the constructor is called.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ViewIds.cl_scroll_root;
      ConstraintLayout clScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (clScrollRoot == null) {
        break missingId;
      }

      id = ViewIds.cl_specialist_doctor;
      ConstraintLayout clSpecialistDoctor = ViewBindings.findChildViewById(rootView, id);
      if (clSpecialistDoctor == null) {
        break missingId;
      }

      id = ViewIds.cl_subscribed;
      ConstraintLayout clSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribed == null) {
        break missingId;
      }

      id = ViewIds.cl_who_are_protected;
      ConstraintLayout clWhoAreProtected = ViewBindings.findChildViewById(rootView, id);
      if (clWhoAreProtected == null) {
        break missingId;
      }

      id = ViewIds.div_insurance_coverage;
      // Typed as plain View, so any widget class under this id passes. Only its presence is
      // checked.
      View divInsuranceCoverage = ViewBindings.findChildViewById(rootView, id);
      if (divInsuranceCoverage == null) {
        break missingId;
      }

      id = ViewIds.div_sub_for;
      View divSubFor = ViewBindings.findChildViewById(rootView, id);
      if (divSubFor == null) {
        break missingId;
      }

      id = ViewIds.et_cancel;
      EditText etCancel = ViewBindings.findChildViewById(rootView, id);
      if (etCancel == null) {
        break missingId;
      }

      id = ViewIds.grp_subscription_for;
      Group grpSubscriptionFor = ViewBindings.findChildViewById(rootView, id);
      if (grpSubscriptionFor == null) {
        break missingId;
      }

      id = ViewIds.img_benefits_of_subscription;
      ImageView imgBenefitsOfSubscription = ViewBindings.findChildViewById(rootView, id);
      if (imgBenefitsOfSubscription == null) {
        break missingId;
      }

      id = ViewIds.img_explore_arrow;
      ImageView imgExploreArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgExploreArrow == null) {
        break missingId;
      }

      id = ViewIds.img_subscribed;
      ImageView imgSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscribed == null) {
        break missingId;
      }

      id = ViewIds.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = ViewIds.img_umbrella;
      ImageView imgUmbrella = ViewBindings.findChildViewById(rootView, id);
      if (imgUmbrella == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are absent. This check precedes
      // every tv_ and txt_ lookup, so a missing iv_back is reported ahead of any missing text
      // view.
      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_bg_life_insurance;
      ImageView ivBgLifeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLifeInsurance == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_daily_health_tips;
      ImageView ivDailyHealthTips = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyHealthTips == null) {
        break missingId;
      }

      id = ViewIds.iv_diagnostic;
      ImageView ivDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (ivDiagnostic == null) {
        break missingId;
      }

      id = ViewIds.iv_life_insurance_logo;
      ImageView ivLifeInsuranceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeInsuranceLogo == null) {
        break missingId;
      }

      id = ViewIds.iv_medical_records;
      ImageView ivMedicalRecords = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicalRecords == null) {
        break missingId;
      }

      id = ViewIds.iv_medicine_reminders;
      ImageView ivMedicineReminders = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicineReminders == null) {
        break missingId;
      }

      id = ViewIds.iv_order_medicine;
      ImageView ivOrderMedicine = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderMedicine == null) {
        break missingId;
      }

      id = ViewIds.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = ViewIds.iv_subscriber;
      // Needs the CircleImageView library class, or a subclass, under this id. An ordinary
      // ImageView there fails the cast at this assignment.
      CircleImageView ivSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriber == null) {
        break missingId;
      }

      id = ViewIds.iv_tick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = ViewIds.iv_unlimited_video;
      ImageView ivUnlimitedVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlimitedVideo == null) {
        break missingId;
      }

      id = ViewIds.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The included layout is found as a plain View, because only its root is needed here. Its
      // inner views are resolved by the nested binding built on the next line.
      id = ViewIds.layout_diagnostic_discount_badge;
      View layoutDiagnosticDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiagnosticDiscountBadge == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run. Any exception thrown by
      // LayoutPaymentSummaryBinding.bind propagates and ends this bind as well.
      LayoutPaymentSummaryBinding binding_layoutDiagnosticDiscountBadge = LayoutPaymentSummaryBinding.bind(layoutDiagnosticDiscountBadge);

      id = ViewIds.layout_dialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = ViewIds.layout_dialog_cancelled;
      ConstraintLayout layoutDialogCancelled = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogCancelled == null) {
        break missingId;
      }

      id = ViewIds.layout_ecommerce_discount_badge;
      View layoutEcommerceDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutEcommerceDiscountBadge == null) {
        break missingId;
      }
      // Built separately over the root found under layout_ecommerce_discount_badge, with the same
      // binding class as the diagnostic badge, so each badge gets its own nested binding object.
      LayoutPaymentSummaryBinding binding_layoutEcommerceDiscountBadge = LayoutPaymentSummaryBinding.bind(layoutEcommerceDiscountBadge);

      id = ViewIds.ll_explore_doctors;
      LinearLayout llExploreDoctors = ViewBindings.findChildViewById(rootView, id);
      if (llExploreDoctors == null) {
        break missingId;
      }

      id = ViewIds.rl_tap;
      RelativeLayout rlTap = ViewBindings.findChildViewById(rootView, id);
      if (rlTap == null) {
        break missingId;
      }

      id = ViewIds.rv_insurance;
      RecyclerView rvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurance == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Space is imported from androidx.legacy here, so the view under sp1 must be that class or a
      // subclass. The framework's android.widget.Space does not satisfy the cast.
      id = ViewIds.sp1;
      Space sp1 = ViewBindings.findChildViewById(rootView, id);
      if (sp1 == null) {
        break missingId;
      }

      id = ViewIds.sp2;
      Space sp2 = ViewBindings.findChildViewById(rootView, id);
      if (sp2 == null) {
        break missingId;
      }

      // The view found here becomes the tvTapHereToSeeWhoAreProtected field through the
      // constructor's argument list.
      id = ViewIds.tap_here_to_see_who_are_protected;
      TextView tapHereToSeeWhoAreProtected = ViewBindings.findChildViewById(rootView, id);
      if (tapHereToSeeWhoAreProtected == null) {
        break missingId;
      }

      // Declared as AppCompatButton, a narrower type than the Button lookups above. This id
      // therefore needs a view of that class or a subclass.
      id = ViewIds.tap_n_hold;
      AppCompatButton tapNHold = ViewBindings.findChildViewById(rootView, id);
      if (tapNHold == null) {
        break missingId;
      }

      id = ViewIds.tv_add_dependant;
      TextView tvAddDependant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDependant == null) {
        break missingId;
      }

      id = ViewIds.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = ViewIds.tv_benefits_of_subscription;
      TextView tvBenefitsOfSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsOfSubscription == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_consult_with_specialist_doctor;
      TextView tvConsultWithSpecialistDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultWithSpecialistDoctor == null) {
        break missingId;
      }

      id = ViewIds.tv_daily_health_tips;
      TextView tvDailyHealthTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyHealthTips == null) {
        break missingId;
      }

      id = ViewIds.tv_diagnostic_at_your_doorstep;
      TextView tvDiagnosticAtYourDoorstep = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosticAtYourDoorstep == null) {
        break missingId;
      }

      id = ViewIds.tv_explore_doctors;
      TextView tvExploreDoctors = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreDoctors == null) {
        break missingId;
      }

      id = ViewIds.tv_health_insurance_coverage;
      TextView tvHealthInsuranceCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthInsuranceCoverage == null) {
        break missingId;
      }

      id = ViewIds.tv_how_to_claim;
      TextView tvHowToClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToClaim == null) {
        break missingId;
      }

      id = ViewIds.tv_insurance_provided_by;
      TextView tvInsuranceProvidedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceProvidedBy == null) {
        break missingId;
      }

      id = ViewIds.tv_life_insurance_name;
      TextView tvLifeInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeInsuranceName == null) {
        break missingId;
      }

      id = ViewIds.tv_medical_records;
      TextView tvMedicalRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalRecords == null) {
        break missingId;
      }

      id = ViewIds.tv_medicine_reminders;
      TextView tvMedicineReminders = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineReminders == null) {
        break missingId;
      }

      // A different id from tv_next_payment_date. bind requires this one, while the constructor
      // merely resolves the other with findViewById.
      id = ViewIds.tv_next_payment;
      TextView tvNextPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPayment == null) {
        break missingId;
      }

      id = ViewIds.tv_only_for_you;
      TextView tvOnlyForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyForYou == null) {
        break missingId;
      }

      id = ViewIds.tv_order_medicine_online;
      TextView tvOrderMedicineOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMedicineOnline == null) {
        break missingId;
      }

      id = ViewIds.tv_remaining_consultation;
      TextView tvRemainingConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingConsultation == null) {
        break missingId;
      }

      id = ViewIds.tv_subscribed_on;
      TextView tvSubscribedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedOn == null) {
        break missingId;
      }

      id = ViewIds.tv_subscriber_name;
      TextView tvSubscriberName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriberName == null) {
        break missingId;
      }

      id = ViewIds.tv_subscriber_other_info;
      TextView tvSubscriberOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriberOtherInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_subscription_for;
      TextView tvSubscriptionFor = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionFor == null) {
        break missingId;
      }

      id = ViewIds.tv_subscription_name;
      TextView tvSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      id = ViewIds.tv_unlimited_video;
      TextView tvUnlimitedVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedVideo == null) {
        break missingId;
      }

      id = ViewIds.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = ViewIds.tv_valid_till;
      TextView tvValidTill = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTill == null) {
        break missingId;
      }

      id = ViewIds.txt_doctor_name3;
      TextView txtDoctorName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName3 == null) {
        break missingId;
      }

      id = ViewIds.txt_reason_of_cancellation;
      TextView txtReasonOfCancellation = ViewBindings.findChildViewById(rootView, id);
      if (txtReasonOfCancellation == null) {
        break missingId;
      }

      id = ViewIds.txt_refund;
      TextView txtRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtRefund == null) {
        break missingId;
      }

      id = ViewIds.txt_sorry_text;
      TextView txtSorryText = ViewBindings.findChildViewById(rootView, id);
      if (txtSorryText == null) {
        break missingId;
      }

      id = ViewIds.txt_tap_here_for_confirm;
      TextView txtTapHereForConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtTapHereForConfirm == null) {
        break missingId;
      }

      id = ViewIds.txt_title2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = ViewIds.txt_top_bottom;
      TextView txtTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtTopBottom == null) {
        break missingId;
      }

      id = ViewIds.txt_top_text;
      TextView txtTopText = ViewBindings.findChildViewById(rootView, id);
      if (txtTopText == null) {
        break missingId;
      }

      id = ViewIds.txt_your_insurance_has_yet;
      TextView txtYourInsuranceHasYet = ViewBindings.findChildViewById(rootView, id);
      if (txtYourInsuranceHasYet == null) {
        break missingId;
      }

      // This is the final check. Reaching the return below means every id in the list was found
      // under rootView.
      id = ViewIds.txt_your_insurance_not_active;
      TextView txtYourInsuranceNotActive = ViewBindings.findChildViewById(rootView, id);
      if (txtYourInsuranceNotActive == null) {
        break missingId;
      }

      // The found views are passed in the constructor's positional order. Both badges go in as
      // their nested bindings, not as raw views, and rootView is cast to ConstraintLayout to match
      // the constructor's root type.
      return new EntLandingBinding((ConstraintLayout) rootView, btnAddDependant, btnGoBack,
          btnSetupInsurance, btnTermsConditions, cancelLayout, clAddDependant, clDiagnostic,
          clExploreDoctor, clHealthInsurance, clInsuranceNotActivated, clOrderMedicine, clScrollRoot,
          clSpecialistDoctor, clWhoAreProtected, etCancel, grpSubscriptionFor, ivBack, ivClose,
          ivLifeInsuranceLogo, ivTick, binding_layoutDiagnosticDiscountBadge, layoutDialogCancelled,
          binding_layoutEcommerceDiscountBadge, llExploreDoctors, rvInsurance,
          tapHereToSeeWhoAreProtected, tapNHold, tvAddDependant, tvAttention,
          tvBenefitsOfSubscription, tvCancel, tvConsultWithSpecialistDoctor, tvDailyHealthTips,
          tvDiagnosticAtYourDoorstep, tvExploreDoctors, tvHealthInsuranceCoverage, tvHowToClaim,
          tvInsuranceProvidedBy, tvLifeInsuranceName, tvMedicalRecords, tvMedicineReminders,
          tvNextPayment, tvOnlyForYou, tvOrderMedicineOnline, tvRemainingConsultation,
          tvSubscribedOn, tvSubscriberName, tvSubscriberOtherInfo, tvSubscriptionFor,
          tvSubscriptionName, tvUnlimitedVideo, tvUpgrade, tvValidTill, txtDoctorName3,
          txtReasonOfCancellation, txtRefund, txtSorryText, txtTapHereForConfirm, txtTitle2,
          txtTopBottom, txtTopText, txtYourInsuranceHasYet, txtYourInsuranceNotActive);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // turns that id into its full package:type/entry name; for example, if tv_cancel were absent,
    // the result would end in id/tv_cancel. An id the resources do not know makes getResourceName
    // throw Resources.NotFoundException instead. The local String named missingId does not clash
    // with the block label, because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries one id only. Fixing
    // the layout for that id may expose the next absent one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
