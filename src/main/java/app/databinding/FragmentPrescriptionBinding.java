/*
 * Wraps the prescription screen's inflated layout in an object with one typed final field per view
 * that callers use, so they avoid repeated id lookups. inflate builds the layout from
 * LayoutIds.fragment_prescription, optionally adds it to a parent, and hands the result to bind.
 * bind searches the root's descendants by id in a fixed order and builds the object only after
 * every lookup succeeds. Two included sub-layouts are wrapped in their own binding types and
 * exposed as fields. On the first id that is not found, bind stops and throws a
 * NullPointerException naming that id's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;
import com.youth.banner.Banner;

/**
 * Holds the views of one inflated prescription layout; instances are meant to come from inflate or
 * bind, which check each view before the constructor runs.
 */
public final class FragmentPrescriptionBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind casts it to ConstraintLayout, so
   * the layout's root must be one.
   */
  public final ConstraintLayout rootView;

  public final Button btnGreat;

  public final Button btnNotNow;

  public final ConstraintLayout clFollowUp;

  public final ConstraintLayout clPrescriptionPdf;

  public final CardView cvBanner;

  public final TextView days;

  public final Banner imageSlider;

  public final ImageView imgBackButton;

  public final TextView imgDownload;

  public final ImageView imgPrescription;

  public final ShapeableImageView ivDoctor;

  /**
   * Binding object for an included layout, so its children are reached through this field rather
   * than through ids in this class.
   */
  public final ConsultationCompletedBinding layoutNoPrescriptionGiven;

  public final LinearLayout llTurnOnReminder;

  public final CustomPdfView pdfView;

  public final ConstraintLayout prescriptionLayout;

  public final ConstraintLayout prescriptionLoadingLayout;

  /**
   * Set by bind to the same object as rootView rather than found by a child lookup.
   */
  public final ConstraintLayout rootLayout;

  public final RecyclerView rvSpecialty;

  public final TextView share;

  /**
   * Binding object for the included shimmer layout, built the same way as
   * layoutNoPrescriptionGiven.
   */
  public final ShimmerBannerBinding shimmerBanner;

  public final TextView tvDegrees;

  public final TextView tvMayTakeUpTo5Minutes;

  public final TextView tvName;

  public final TextView tvNoNeedWaitThisScreen;

  public final TextView tvPreparingPrescription;

  public final TextView tvWritingPrescription;

  public final TextView tvYouCanDownloadPrescriptionAnytime;

  public final TextView txtAddCalender;

  public final TextView txtAwesome;

  public final TextView txtDate;

  public final TextView txtDoctorUploading;

  public final TextView txtLoading;

  public final TextView txtMedicineReminder;

  public final TextView txtMedicineReminderBody;

  public final TextView txtNote;

  public final TextView txtPastConsultation;

  public final TextView txtTurnOnReminder;

  public final TextView txtUploadingDoctorName;

  /**
   * Stores each reference as given with no null or type checks, so a caller that bypasses bind is
   * responsible for passing non-null views that belong to one layout.
   */
  public FragmentPrescriptionBinding(ConstraintLayout rootView, Button btnGreat, Button btnNotNow,
      ConstraintLayout clFollowUp, ConstraintLayout clPrescriptionPdf,
      CardView cvBanner, TextView days,
      Banner imageSlider, ImageView imgBackButton, TextView imgDownload,
      ImageView imgPrescription, ShapeableImageView ivDoctor,
      ConsultationCompletedBinding layoutNoPrescriptionGiven,
      LinearLayout llTurnOnReminder, CustomPdfView pdfView,
      ConstraintLayout prescriptionLayout,
      ConstraintLayout prescriptionLoadingLayout, ConstraintLayout rootLayout,
      RecyclerView rvSpecialty, TextView share,
      ShimmerBannerBinding shimmerBanner, TextView tvDegrees,
      TextView tvMayTakeUpTo5Minutes, TextView tvName,
      TextView tvNoNeedWaitThisScreen, TextView tvPreparingPrescription,
      TextView tvWritingPrescription,
      TextView tvYouCanDownloadPrescriptionAnytime, TextView txtAddCalender,
      TextView txtAwesome, TextView txtDate,
      TextView txtDoctorUploading, TextView txtLoading,
      TextView txtMedicineReminder, TextView txtMedicineReminderBody,
      TextView txtNote,
      TextView txtPastConsultation, TextView txtTurnOnReminder,
      TextView txtUploadingDoctorName) {
    // Each field is final and assigned once here, so the view set of a binding never changes after
    // construction.
    this.rootView = rootView;
    this.btnGreat = btnGreat;
    this.btnNotNow = btnNotNow;
    this.clFollowUp = clFollowUp;
    this.clPrescriptionPdf = clPrescriptionPdf;
    this.cvBanner = cvBanner;
    this.days = days;
    this.imageSlider = imageSlider;
    this.imgBackButton = imgBackButton;
    this.imgDownload = imgDownload;
    this.imgPrescription = imgPrescription;
    this.ivDoctor = ivDoctor;
    this.layoutNoPrescriptionGiven = layoutNoPrescriptionGiven;
    this.llTurnOnReminder = llTurnOnReminder;
    this.pdfView = pdfView;
    this.prescriptionLayout = prescriptionLayout;
    this.prescriptionLoadingLayout = prescriptionLoadingLayout;
    this.rootLayout = rootLayout;
    this.rvSpecialty = rvSpecialty;
    this.share = share;
    this.shimmerBanner = shimmerBanner;
    this.tvDegrees = tvDegrees;
    this.tvMayTakeUpTo5Minutes = tvMayTakeUpTo5Minutes;
    this.tvName = tvName;
    this.tvNoNeedWaitThisScreen = tvNoNeedWaitThisScreen;
    this.tvPreparingPrescription = tvPreparingPrescription;
    this.tvWritingPrescription = tvWritingPrescription;
    this.tvYouCanDownloadPrescriptionAnytime = tvYouCanDownloadPrescriptionAnytime;
    this.txtAddCalender = txtAddCalender;
    this.txtAwesome = txtAwesome;
    this.txtDate = txtDate;
    this.txtDoctorUploading = txtDoctorUploading;
    this.txtLoading = txtLoading;
    this.txtMedicineReminder = txtMedicineReminder;
    this.txtMedicineReminderBody = txtMedicineReminderBody;
    this.txtNote = txtNote;
    this.txtPastConsultation = txtPastConsultation;
    this.txtTurnOnReminder = txtTurnOnReminder;
    this.txtUploadingDoctorName = txtUploadingDoctorName;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Meets the ViewBinding contract by returning the outermost view, which the host screen
    // displays as its content.
    return rootView;
  }

  /**
   * Creates a fresh view tree on every call, so each returned binding owns its own views; parent
   * may be null only when attachToParent is false, because otherwise addView is called on it.
   */
  public static FragmentPrescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from the parent without attaching it. Attachment is done explicitly on the next lines
    // instead.
    View root = inflater.inflate(LayoutIds.fragment_prescription, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; with attachToParent false the caller must add
      // the root itself later.
      parent.addView(root);
    }
    // Delegates all lookups to bind, so a view missing from the inflated layout surfaces here as
    // the same NullPointerException.
    return bind(root);
  }

  /**
   * The search covers rootView's descendants, not rootView itself, which is instead cast directly
   * to ConstraintLayout. Lookups run in the order written and stop at the first failure, so only
   * one missing id is reported per call.
   */
  public static FragmentPrescriptionBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break missingId jumps past the return to the error path after the block, so reaching the
    // end of the block without a return is impossible unless a view is missing.
    missingId: {
      // Each lookup sets id before searching, so that if the search fails the error path reads the
      // id of exactly the view that failed.
      id = ViewIds.barrier_banner;
      // The generic return type is inferred from the variable's declared type, so a view with this
      // id but an incompatible class fails with ClassCastException here rather than with the
      // missing-view exception.
      Barrier barrierBanner = ViewBindings.findChildViewById(rootView, id);
      if (barrierBanner == null) {
        break missingId;
      }

      id = ViewIds.barrier_prescription;
      Barrier barrierPrescription = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrescription == null) {
        break missingId;
      }

      id = ViewIds.bg_medicine_reminder;
      // Declared as plain View, so any view class with this id satisfies the lookup.
      View bgMedicineReminder = ViewBindings.findChildViewById(rootView, id);
      if (bgMedicineReminder == null) {
        break missingId;
      }

      id = ViewIds.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ViewIds.btn_great;
      Button btnGreat = ViewBindings.findChildViewById(rootView, id);
      if (btnGreat == null) {
        break missingId;
      }

      id = ViewIds.btn_not_now;
      Button btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = ViewIds.cl_follow_up;
      ConstraintLayout clFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (clFollowUp == null) {
        break missingId;
      }

      id = ViewIds.cl_medicine_reminder;
      ConstraintLayout clMedicineReminder = ViewBindings.findChildViewById(rootView, id);
      if (clMedicineReminder == null) {
        break missingId;
      }

      id = ViewIds.cl_mid_body;
      ConstraintLayout clMidBody = ViewBindings.findChildViewById(rootView, id);
      if (clMidBody == null) {
        break missingId;
      }

      id = ViewIds.cl_prescription_pdf;
      ConstraintLayout clPrescriptionPdf = ViewBindings.findChildViewById(rootView, id);
      if (clPrescriptionPdf == null) {
        break missingId;
      }

      id = ViewIds.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      // Example of the failure path: if this lookup returns null, id still holds ViewIds.days, the
      // break skips every later lookup, and the message names the days resource.
      id = ViewIds.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = ViewIds.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ViewIds.imageSlider;
      Banner imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = ViewIds.img_back_button;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = ViewIds.img_calender;
      ImageView imgCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgCalender == null) {
        break missingId;
      }

      id = ViewIds.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = ViewIds.img_clock;
      ImageView imgClock2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClock2 == null) {
        break missingId;
      }

      id = ViewIds.img_download;
      // The view with this id must be a TextView or subclass, since that is the type this lookup
      // assigns to.
      TextView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = ViewIds.img_medicine;
      ImageView imgMedicine = ViewBindings.findChildViewById(rootView, id);
      if (imgMedicine == null) {
        break missingId;
      }

      id = ViewIds.img_prescription;
      ImageView imgPrescription = ViewBindings.findChildViewById(rootView, id);
      if (imgPrescription == null) {
        break missingId;
      }

      id = ViewIds.img_reminder_bell;
      ImageView imgReminderBell = ViewBindings.findChildViewById(rootView, id);
      if (imgReminderBell == null) {
        break missingId;
      }

      id = ViewIds.iv_doctor;
      ShapeableImageView ivDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctor == null) {
        break missingId;
      }

      id = ViewIds.iv_prescription_writing;
      // Animation view lookup; like the barriers and guidelines, it is checked for presence even
      // though the constructor takes no parameter for it.
      LottieAnimationView ivPrescriptionWriting = ViewBindings.findChildViewById(rootView, id);
      if (ivPrescriptionWriting == null) {
        break missingId;
      }

      id = ViewIds.layout_noPrescriptionGiven;
      // The included layout's root is first found as a plain View so its presence is checked with
      // the same reporting as other ids.
      View layoutNoPrescriptionGiven = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPrescriptionGiven == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever the nested bind throws for its own missing
      // views propagates before later ids here are checked.
      ConsultationCompletedBinding binding_layoutNoPrescriptionGiven = ConsultationCompletedBinding.bind(layoutNoPrescriptionGiven);

      id = ViewIds.ll_add_calender;
      LinearLayout llAddCalender = ViewBindings.findChildViewById(rootView, id);
      if (llAddCalender == null) {
        break missingId;
      }

      id = ViewIds.ll_follow_up_date;
      LinearLayout llFollowUpDate = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUpDate == null) {
        break missingId;
      }

      id = ViewIds.ll_turn_on_reminder;
      LinearLayout llTurnOnReminder = ViewBindings.findChildViewById(rootView, id);
      if (llTurnOnReminder == null) {
        break missingId;
      }

      id = ViewIds.pdf_view;
      // This CustomPdfView is the one exposed through the pdfView field.
      CustomPdfView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = ViewIds.pdf_view_1;
      // A second CustomPdfView under a different id; binding still fails if it is absent.
      CustomPdfView pdfView1 = ViewBindings.findChildViewById(rootView, id);
      if (pdfView1 == null) {
        break missingId;
      }

      id = ViewIds.prescription_layout;
      ConstraintLayout prescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionLayout == null) {
        break missingId;
      }

      id = ViewIds.prescription_loading_layout;
      ConstraintLayout prescriptionLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionLoadingLayout == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills rootLayout; if the root is not a
      // ConstraintLayout this cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.rv_specialty;
      RecyclerView rvSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialty == null) {
        break missingId;
      }

      id = ViewIds.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = ViewIds.shimmer_banner;
      // Found as plain View first, then wrapped on the next line, matching the handling of
      // layout_noPrescriptionGiven.
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }
      // Nested binding for the shimmer include; it is built before the guideline and text lookups
      // that follow, so any exception it throws surfaces first.
      ShimmerBannerBinding binding_shimmerBanner = ShimmerBannerBinding.bind(shimmerBanner);

      id = ViewIds.start_guideline;
      // Guideline lookups like this one only confirm the layout contains the id; they add nothing
      // to the returned binding.
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ViewIds.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = ViewIds.tv_degrees;
      TextView tvDegrees = ViewBindings.findChildViewById(rootView, id);
      if (tvDegrees == null) {
        break missingId;
      }

      id = ViewIds.tv_mayTakeUpTo5Minutes;
      TextView tvMayTakeUpTo5Minutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMayTakeUpTo5Minutes == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_noNeedWaitThisScreen;
      TextView tvNoNeedWaitThisScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNeedWaitThisScreen == null) {
        break missingId;
      }

      id = ViewIds.tv_preparingPrescription;
      TextView tvPreparingPrescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPreparingPrescription == null) {
        break missingId;
      }

      id = ViewIds.tv_writingPrescription;
      TextView tvWritingPrescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWritingPrescription == null) {
        break missingId;
      }

      id = ViewIds.tv_youCanDownloadPrescriptionAnytime;
      TextView tvYouCanDownloadPrescriptionAnytime = ViewBindings.findChildViewById(rootView, id);
      if (tvYouCanDownloadPrescriptionAnytime == null) {
        break missingId;
      }

      // From here to the end, each lookup is a TextView whose result feeds one constructor
      // argument, apart from txtNextFollowUp, which is only checked for presence.
      id = ViewIds.txt_add_calender;
      TextView txtAddCalender = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCalender == null) {
        break missingId;
      }

      id = ViewIds.txt_awesome;
      TextView txtAwesome = ViewBindings.findChildViewById(rootView, id);
      if (txtAwesome == null) {
        break missingId;
      }

      id = ViewIds.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = ViewIds.txt_doctor_uploading;
      TextView txtDoctorUploading = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorUploading == null) {
        break missingId;
      }

      id = ViewIds.txt_loading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = ViewIds.txt_medicine_reminder;
      TextView txtMedicineReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicineReminder == null) {
        break missingId;
      }

      id = ViewIds.txt_medicine_reminder_body;
      TextView txtMedicineReminderBody = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicineReminderBody == null) {
        break missingId;
      }

      id = ViewIds.txt_next_follow_up;
      TextView txtNextFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (txtNextFollowUp == null) {
        break missingId;
      }

      id = ViewIds.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = ViewIds.txt_past_consultation;
      TextView txtPastConsultation = ViewBindings.findChildViewById(rootView, id);
      if (txtPastConsultation == null) {
        break missingId;
      }

      id = ViewIds.txt_turn_on_reminder;
      TextView txtTurnOnReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtTurnOnReminder == null) {
        break missingId;
      }

      id = ViewIds.txt_uploading_doctor_name;
      TextView txtUploadingDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadingDoctorName == null) {
        break missingId;
      }

      // Arguments are positional and many share the type TextView, so swapping two here would
      // still compile but wire fields to the wrong views; keep this order in step with the
      // constructor's parameter list. The root cast here cannot fail because the same cast already
      // succeeded above.
      return new FragmentPrescriptionBinding((ConstraintLayout) rootView, btnGreat, btnNotNow,
          clFollowUp, clPrescriptionPdf, cvBanner, days, imageSlider, imgBackButton, imgDownload,
          imgPrescription, ivDoctor, binding_layoutNoPrescriptionGiven, llTurnOnReminder,
          pdfView, prescriptionLayout, prescriptionLoadingLayout, rootLayout, rvSpecialty,
          share, binding_shimmerBanner, tvDegrees,
          tvMayTakeUpTo5Minutes, tvName, tvNoNeedWaitThisScreen, tvPreparingPrescription,
          tvWritingPrescription, tvYouCanDownloadPrescriptionAnytime, txtAddCalender, txtAwesome,
          txtDate, txtDoctorUploading, txtLoading, txtMedicineReminder, txtMedicineReminderBody,
          txtNote, txtPastConsultation, txtTurnOnReminder, txtUploadingDoctorName);
    }
    // Turns the numeric id of the failed lookup into its resource name in package:type/entry form;
    // getResourceName throws Resources.NotFoundException if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so a missing view surfaces as
    // an unchecked exception from bind or inflate and the caller receives no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
