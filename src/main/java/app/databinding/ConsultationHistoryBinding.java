/*
 * View binding for the consultation history screen: it resolves each required child view once, by
 * id, and keeps the references in final fields that callers read directly. Control runs from
 * inflate to bind to the private constructor. Inflate builds the view tree from
 * fragment_consultation_history, and bind looks up every id under the root in a fixed order,
 * giving up at the first one it cannot find. Only when all are found does it build the binding.
 * The doctor card is wrapped in its own RowDoctorCardBinding, and getRoot returns the outer
 * LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * View binding for fragment_consultation_history.
 */
public final class ConsultationHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot and never exposed as a field. It is the view that bind received, cast to
   * LinearLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Every field holds a strong reference, so the binding keeps the whole view tree reachable for
   * as long as the binding itself is referenced. This class attaches no click listener to either
   * button; that is left to whoever holds the binding.
   */
  @NonNull
  public final android.widget.Button btnComplete;

  @NonNull
  public final android.widget.Button btnDone;

  /**
   * Like the other LinearLayout fields, this is typed by what bind assigns to it, so the layout
   * must place a LinearLayout, or a subclass of one, under cl_book_test.
   */
  @NonNull
  public final android.widget.LinearLayout clBookTest;

  @NonNull
  public final android.widget.LinearLayout clFromPrescription;

  @NonNull
  public final android.widget.LinearLayout clOrderMedicine;

  @NonNull
  public final android.widget.LinearLayout clRateDoctor;

  @NonNull
  public final android.widget.LinearLayout clRatingPopup;

  /**
   * A child container found by id and distinct from rootView; getRoot returns rootView, not this
   * view.
   */
  @NonNull
  public final android.widget.LinearLayout clRoot;

  @NonNull
  public final android.widget.EditText etWriteHere;

  @NonNull
  public final android.widget.ImageView imgDoctor1;

  @NonNull
  public final android.widget.ImageView imgPatient;

  @NonNull
  public final android.widget.LinearLayout layoutAttachments;

  @NonNull
  public final android.widget.LinearLayout layoutContainer;

  @NonNull
  public final android.widget.LinearLayout layoutDocuments;

  /**
   * Typed TextView despite its layout prefix, as is layoutProblems, so the views under
   * layout_main_reasons and layout_problems must be TextViews or subclasses of TextView.
   */
  @NonNull
  public final android.widget.TextView layoutMainReasons;

  @NonNull
  public final android.widget.LinearLayout layoutPhotos;

  @NonNull
  public final android.widget.TextView layoutProblems;

  @NonNull
  public final android.widget.LinearLayout llBtnReschedule;

  @NonNull
  public final android.widget.LinearLayout llConsultationFilter;

  @NonNull
  public final android.widget.LinearLayout llConsultationInfo;

  @NonNull
  public final android.widget.LinearLayout llRatingContainer;

  /**
   * Two separate RatingBars, each under its own id; this class neither sets a rating on either one
   * nor attaches a change listener to it.
   */
  @NonNull
  public final android.widget.RatingBar popupRatingBar;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  /**
   * None of the three RecyclerViews gets an adapter or a layout manager from this class; it only
   * hands out the references.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvConsultations;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPdf;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPhotos;

  @NonNull
  public final android.widget.TextView tvAmountValue;

  @NonNull
  public final android.widget.TextView tvConsultationIdValue;

  @NonNull
  public final android.widget.TextView tvConsultationTypeValue;

  @NonNull
  public final android.widget.TextView tvDateValue;

  @NonNull
  public final android.widget.TextView tvMainReasonValue;

  @NonNull
  public final android.widget.TextView tvOmDelivery;

  @NonNull
  public final android.widget.TextView tvOmDiscount;

  @NonNull
  public final android.widget.TextView tvOmMedicineCount;

  @NonNull
  public final android.widget.TextView tvProblemsValue;

  @NonNull
  public final android.widget.TextView tvSelectedConsultationCaption;

  @NonNull
  public final android.widget.TextView tvStatusValue;

  @NonNull
  public final android.widget.TextView tvTbCount;

  @NonNull
  public final android.widget.TextView tvTbDiscount;

  @NonNull
  public final android.widget.TextView tvTbHomeSample;

  @NonNull
  public final android.widget.TextView tvTimeValue;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvVisitDoctorName;

  @NonNull
  public final android.widget.TextView txtAmount;

  @NonNull
  public final android.widget.TextView txtAttachments;

  @NonNull
  public final android.widget.TextView txtConsultationId;

  @NonNull
  public final android.widget.TextView txtConsultationInfo;

  @NonNull
  public final android.widget.TextView txtConsultationType;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtDescribeExperience;

  @NonNull
  public final android.widget.TextView txtDocuments;

  @NonNull
  public final android.widget.TextView txtDownloadPrescription;

  @NonNull
  public final android.widget.TextView txtInvoice;

  @NonNull
  public final android.widget.TextView txtMainReasons;

  @NonNull
  public final android.widget.TextView txtPhotos;

  @NonNull
  public final android.widget.TextView txtPopupRateYourDoctor;

  @NonNull
  public final android.widget.TextView txtPrescription;

  @NonNull
  public final android.widget.TextView txtPrescriptionIsComing;

  @NonNull
  public final android.widget.TextView txtProblems;

  @NonNull
  public final android.widget.TextView txtRateYourDoctor;

  @NonNull
  public final android.widget.TextView txtRatedYourDoctor;

  @NonNull
  public final android.widget.TextView txtRating;

  @NonNull
  public final android.widget.TextView txtRatingTitle;

  @NonNull
  public final android.widget.TextView txtShareYourExperiences;

  @NonNull
  public final android.widget.TextView txtSorryItsTaking;

  @NonNull
  public final android.widget.TextView txtStatus;

  @NonNull
  public final android.widget.TextView txtTapHereToDownload;

  @NonNull
  public final android.widget.TextView txtTapHereToGetInvoice;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final android.widget.TextView txtViewPrescription;

  /**
   * Held as a nested binding rather than as a View. Bind finds the card's root by id and wraps it
   * with RowDoctorCardBinding.bind, so the card's own views are reached through this field.
   */
  @NonNull
  public final RowDoctorCardBinding viewDoctorProfile;

  /**
   * Private, so bind is the only way to create a binding. By the time the constructor runs, bind
   * has already rejected every null, which is what lets each parameter carry NonNull.
   */
  private ConsultationHistoryBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnComplete, @NonNull android.widget.Button btnDone, @NonNull android.widget.LinearLayout clBookTest, @NonNull android.widget.LinearLayout clFromPrescription, @NonNull android.widget.LinearLayout clOrderMedicine, @NonNull android.widget.LinearLayout clRateDoctor, @NonNull android.widget.LinearLayout clRatingPopup, @NonNull android.widget.LinearLayout clRoot, @NonNull android.widget.EditText etWriteHere, @NonNull android.widget.ImageView imgDoctor1, @NonNull android.widget.ImageView imgPatient, @NonNull android.widget.LinearLayout layoutAttachments, @NonNull android.widget.LinearLayout layoutContainer, @NonNull android.widget.LinearLayout layoutDocuments, @NonNull android.widget.TextView layoutMainReasons, @NonNull android.widget.LinearLayout layoutPhotos, @NonNull android.widget.TextView layoutProblems, @NonNull android.widget.LinearLayout llBtnReschedule, @NonNull android.widget.LinearLayout llConsultationFilter, @NonNull android.widget.LinearLayout llConsultationInfo, @NonNull android.widget.LinearLayout llRatingContainer, @NonNull android.widget.RatingBar popupRatingBar, @NonNull android.widget.RatingBar ratingBar, @NonNull androidx.recyclerview.widget.RecyclerView rvConsultations, @NonNull androidx.recyclerview.widget.RecyclerView rvPdf, @NonNull androidx.recyclerview.widget.RecyclerView rvPhotos, @NonNull android.widget.TextView tvAmountValue, @NonNull android.widget.TextView tvConsultationIdValue, @NonNull android.widget.TextView tvConsultationTypeValue, @NonNull android.widget.TextView tvDateValue, @NonNull android.widget.TextView tvMainReasonValue, @NonNull android.widget.TextView tvOmDelivery, @NonNull android.widget.TextView tvOmDiscount, @NonNull android.widget.TextView tvOmMedicineCount, @NonNull android.widget.TextView tvProblemsValue, @NonNull android.widget.TextView tvSelectedConsultationCaption, @NonNull android.widget.TextView tvStatusValue, @NonNull android.widget.TextView tvTbCount, @NonNull android.widget.TextView tvTbDiscount, @NonNull android.widget.TextView tvTbHomeSample, @NonNull android.widget.TextView tvTimeValue, @NonNull android.widget.TextView tvUserName, @NonNull android.widget.TextView tvVisitDoctorName, @NonNull android.widget.TextView txtAmount, @NonNull android.widget.TextView txtAttachments, @NonNull android.widget.TextView txtConsultationId, @NonNull android.widget.TextView txtConsultationInfo, @NonNull android.widget.TextView txtConsultationType, @NonNull android.widget.TextView txtDate, @NonNull android.widget.TextView txtDescribeExperience, @NonNull android.widget.TextView txtDocuments, @NonNull android.widget.TextView txtDownloadPrescription, @NonNull android.widget.TextView txtInvoice, @NonNull android.widget.TextView txtMainReasons, @NonNull android.widget.TextView txtPhotos, @NonNull android.widget.TextView txtPopupRateYourDoctor, @NonNull android.widget.TextView txtPrescription, @NonNull android.widget.TextView txtPrescriptionIsComing, @NonNull android.widget.TextView txtProblems, @NonNull android.widget.TextView txtRateYourDoctor, @NonNull android.widget.TextView txtRatedYourDoctor, @NonNull android.widget.TextView txtRating, @NonNull android.widget.TextView txtRatingTitle, @NonNull android.widget.TextView txtShareYourExperiences, @NonNull android.widget.TextView txtSorryItsTaking, @NonNull android.widget.TextView txtStatus, @NonNull android.widget.TextView txtTapHereToDownload, @NonNull android.widget.TextView txtTapHereToGetInvoice, @NonNull android.widget.TextView txtTitle, @NonNull android.widget.TextView txtViewPrescription, @NonNull RowDoctorCardBinding viewDoctorProfile) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnDone = btnDone;
    this.clBookTest = clBookTest;
    this.clFromPrescription = clFromPrescription;
    this.clOrderMedicine = clOrderMedicine;
    this.clRateDoctor = clRateDoctor;
    this.clRatingPopup = clRatingPopup;
    this.clRoot = clRoot;
    this.etWriteHere = etWriteHere;
    this.imgDoctor1 = imgDoctor1;
    this.imgPatient = imgPatient;
    this.layoutAttachments = layoutAttachments;
    this.layoutContainer = layoutContainer;
    this.layoutDocuments = layoutDocuments;
    this.layoutMainReasons = layoutMainReasons;
    this.layoutPhotos = layoutPhotos;
    this.layoutProblems = layoutProblems;
    this.llBtnReschedule = llBtnReschedule;
    this.llConsultationFilter = llConsultationFilter;
    this.llConsultationInfo = llConsultationInfo;
    this.llRatingContainer = llRatingContainer;
    this.popupRatingBar = popupRatingBar;
    this.ratingBar = ratingBar;
    this.rvConsultations = rvConsultations;
    this.rvPdf = rvPdf;
    this.rvPhotos = rvPhotos;
    this.tvAmountValue = tvAmountValue;
    this.tvConsultationIdValue = tvConsultationIdValue;
    this.tvConsultationTypeValue = tvConsultationTypeValue;
    this.tvDateValue = tvDateValue;
    this.tvMainReasonValue = tvMainReasonValue;
    this.tvOmDelivery = tvOmDelivery;
    this.tvOmDiscount = tvOmDiscount;
    this.tvOmMedicineCount = tvOmMedicineCount;
    this.tvProblemsValue = tvProblemsValue;
    this.tvSelectedConsultationCaption = tvSelectedConsultationCaption;
    this.tvStatusValue = tvStatusValue;
    this.tvTbCount = tvTbCount;
    this.tvTbDiscount = tvTbDiscount;
    this.tvTbHomeSample = tvTbHomeSample;
    this.tvTimeValue = tvTimeValue;
    this.tvUserName = tvUserName;
    this.tvVisitDoctorName = tvVisitDoctorName;
    this.txtAmount = txtAmount;
    this.txtAttachments = txtAttachments;
    this.txtConsultationId = txtConsultationId;
    this.txtConsultationInfo = txtConsultationInfo;
    this.txtConsultationType = txtConsultationType;
    this.txtDate = txtDate;
    this.txtDescribeExperience = txtDescribeExperience;
    this.txtDocuments = txtDocuments;
    this.txtDownloadPrescription = txtDownloadPrescription;
    this.txtInvoice = txtInvoice;
    this.txtMainReasons = txtMainReasons;
    this.txtPhotos = txtPhotos;
    this.txtPopupRateYourDoctor = txtPopupRateYourDoctor;
    this.txtPrescription = txtPrescription;
    this.txtPrescriptionIsComing = txtPrescriptionIsComing;
    this.txtProblems = txtProblems;
    this.txtRateYourDoctor = txtRateYourDoctor;
    this.txtRatedYourDoctor = txtRatedYourDoctor;
    this.txtRating = txtRating;
    this.txtRatingTitle = txtRatingTitle;
    this.txtShareYourExperiences = txtShareYourExperiences;
    this.txtSorryItsTaking = txtSorryItsTaking;
    this.txtStatus = txtStatus;
    this.txtTapHereToDownload = txtTapHereToDownload;
    this.txtTapHereToGetInvoice = txtTapHereToGetInvoice;
    this.txtTitle = txtTitle;
    this.txtViewPrescription = txtViewPrescription;
    this.viewDoctorProfile = viewDoctorProfile;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortest form: no parent and no attaching, so the root comes back detached for the caller to
   * place.
   */
  @NonNull
  public static ConsultationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent still supplies
    // layout params for the root, and the call returns the layout's own root rather than the
    // parent. That root is the view bind has to receive, because bind searches only under it and
    // casts it to LinearLayout.
    View root = inflater.inflate(LayoutIds.fragment_consultation_history, parent, false);
    // A true attachToParent needs a non-null parent; otherwise parent.addView throws
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before any lookup, so if bind then throws for a missing view, the root
    // stays added to the parent.
    return bind(root);
  }

  /**
   * Used by inflate and also directly on a root inflated elsewhere. rootView must be the root of
   * the layout itself, since only its descendants are searched and it is later cast to
   * LinearLayout.
   */
  @NonNull
  public static ConsultationHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after the block can still read the
    // last id tried.
    int id;
    // Each null check breaks out of this labeled block, which skips the return inside it and falls
    // through to the exception below; that return is the only normal exit.
    missingId: {
      // Ids come from two classes, the app's R.id and ViewIds. Both supply int resource ids, and
      // findChildViewById treats them alike.
      id = com.alsatix.doctime.R.id.btn_complete;
      // findChildViewById skips the root itself and searches the subtrees of the root's children
      // in order, returning the first match. If an id appears twice, the view in the earlier
      // subtree wins. If rootView is not a ViewGroup, it returns null at once.
      android.widget.Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      // The checks run in field order and stop at the first null, so only one missing id is
      // reported even when several are absent. Example: a rootView that is not a ViewGroup fails
      // right here, and the message names btn_complete although the real problem is the type of
      // the root.
      if (btnComplete == null) {
        break missingId;
      }

      id = ViewIds.btn_done;
      android.widget.Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.cl_book_test;
      android.widget.LinearLayout clBookTest = ViewBindings.findChildViewById(rootView, id);
      if (clBookTest == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.cl_from_prescription;
      android.widget.LinearLayout clFromPrescription = ViewBindings.findChildViewById(rootView, id);
      if (clFromPrescription == null) {
        break missingId;
      }

      id = ViewIds.cl_order_medicine;
      android.widget.LinearLayout clOrderMedicine = ViewBindings.findChildViewById(rootView, id);
      if (clOrderMedicine == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.cl_rate_doctor;
      android.widget.LinearLayout clRateDoctor = ViewBindings.findChildViewById(rootView, id);
      if (clRateDoctor == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.cl_rating_popup;
      android.widget.LinearLayout clRatingPopup = ViewBindings.findChildViewById(rootView, id);
      if (clRatingPopup == null) {
        break missingId;
      }

      // The root itself is never searched, so this lookup succeeds only when cl_root is a
      // descendant. A layout whose root carried that id would fail here and report cl_root.
      id = ViewIds.cl_root;
      android.widget.LinearLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = ViewIds.et_write_here;
      // The EditText is only looked up; bind neither reads text from it nor sets any.
      android.widget.EditText etWriteHere = ViewBindings.findChildViewById(rootView, id);
      if (etWriteHere == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.img_doctor1;
      // The ImageViews stay as the layout left them; no image is loaded here.
      android.widget.ImageView imgDoctor1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor1 == null) {
        break missingId;
      }

      id = ViewIds.img_patient;
      android.widget.ImageView imgPatient = ViewBindings.findChildViewById(rootView, id);
      if (imgPatient == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.layout_attachments;
      android.widget.LinearLayout layoutAttachments = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachments == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.layout_container;
      android.widget.LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.layout_documents;
      android.widget.LinearLayout layoutDocuments = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocuments == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.layout_main_reasons;
      // A view that exists under this id but is not a TextView fails the implicit cast on this
      // assignment, before the null check runs. That case therefore surfaces as a
      // ClassCastException rather than as the missing-view message.
      android.widget.TextView layoutMainReasons = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainReasons == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.layout_photos;
      android.widget.LinearLayout layoutPhotos = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotos == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.layout_problems;
      android.widget.TextView layoutProblems = ViewBindings.findChildViewById(rootView, id);
      if (layoutProblems == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.ll_btn_reschedule;
      android.widget.LinearLayout llBtnReschedule = ViewBindings.findChildViewById(rootView, id);
      if (llBtnReschedule == null) {
        break missingId;
      }

      // The binding sets no visibility either. A view found here may still be GONE, and it still
      // counts as present, because findViewById does not look at visibility.
      id = com.alsatix.doctime.R.id.ll_consultation_filter;
      android.widget.LinearLayout llConsultationFilter = ViewBindings.findChildViewById(rootView, id);
      if (llConsultationFilter == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.ll_consultation_info;
      android.widget.LinearLayout llConsultationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llConsultationInfo == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.ll_rating_container;
      android.widget.LinearLayout llRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRatingContainer == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.popup_rating_bar;
      android.widget.RatingBar popupRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (popupRatingBar == null) {
        break missingId;
      }

      id = ViewIds.rating_bar;
      android.widget.RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.rv_consultations;
      androidx.recyclerview.widget.RecyclerView rvConsultations = ViewBindings.findChildViewById(rootView, id);
      if (rvConsultations == null) {
        break missingId;
      }

      // Lookups follow field order, not layout order. Rearranging views in the XML changes nothing
      // here, but removing any one of these ids makes every bind of this layout throw.
      id = com.alsatix.doctime.R.id.rv_pdf;
      androidx.recyclerview.widget.RecyclerView rvPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvPdf == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.rv_photos;
      androidx.recyclerview.widget.RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_amount_value;
      // Every TextView keeps whatever text the layout inflated it with; filling tvAmountValue,
      // tvDateValue and the rest is left to the caller of bind.
      android.widget.TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_consultation_id_value;
      android.widget.TextView tvConsultationIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationIdValue == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_consultation_type_value;
      android.widget.TextView tvConsultationTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationTypeValue == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_date_value;
      android.widget.TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_main_reason_value;
      android.widget.TextView tvMainReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMainReasonValue == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_om_delivery;
      android.widget.TextView tvOmDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvOmDelivery == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_om_discount;
      android.widget.TextView tvOmDiscount = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if the layout lacked tv_om_discount, every lookup up to tv_om_delivery
      // succeeds. The variable id is then set to tv_om_discount, this check breaks, and the
      // exception message ends with that id's resource name in package:id/entry form.
      if (tvOmDiscount == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_om_medicine_count;
      android.widget.TextView tvOmMedicineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOmMedicineCount == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_problems_value;
      android.widget.TextView tvProblemsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemsValue == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_selected_consultation_caption;
      android.widget.TextView tvSelectedConsultationCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedConsultationCaption == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_status_value;
      // Each step is a fresh tree search from the root's children, so a full bind performs one
      // search per field, 71 in all. Calling bind again on the same root repeats every search and
      // yields a new binding over the same views.
      android.widget.TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_tb_count;
      android.widget.TextView tvTbCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTbCount == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_tb_discount;
      android.widget.TextView tvTbDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTbDiscount == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_tb_home_sample;
      android.widget.TextView tvTbHomeSample = ViewBindings.findChildViewById(rootView, id);
      if (tvTbHomeSample == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_time_value;
      android.widget.TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = ViewIds.tv_user_name;
      android.widget.TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_visit_doctor_name;
      android.widget.TextView tvVisitDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDoctorName == null) {
        break missingId;
      }

      id = ViewIds.txt_amount;
      android.widget.TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = ViewIds.txt_attachments;
      android.widget.TextView txtAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachments == null) {
        break missingId;
      }

      // Ids are compared as plain ints. If the doctor card's subtree also held a view with this id
      // and came earlier in child order, that view would be the one returned here.
      id = ViewIds.txt_consultation_id;
      android.widget.TextView txtConsultationId = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultationId == null) {
        break missingId;
      }

      id = ViewIds.txt_consultation_info;
      android.widget.TextView txtConsultationInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultationInfo == null) {
        break missingId;
      }

      id = ViewIds.txt_consultation_type;
      android.widget.TextView txtConsultationType = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultationType == null) {
        break missingId;
      }

      id = ViewIds.txt_date;
      android.widget.TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = ViewIds.txt_describe_experience;
      android.widget.TextView txtDescribeExperience = ViewBindings.findChildViewById(rootView, id);
      if (txtDescribeExperience == null) {
        break missingId;
      }

      id = ViewIds.txt_documents;
      android.widget.TextView txtDocuments = ViewBindings.findChildViewById(rootView, id);
      if (txtDocuments == null) {
        break missingId;
      }

      id = ViewIds.txt_download_prescription;
      android.widget.TextView txtDownloadPrescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadPrescription == null) {
        break missingId;
      }

      id = ViewIds.txt_invoice;
      android.widget.TextView txtInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoice == null) {
        break missingId;
      }

      id = ViewIds.txt_main_reasons;
      android.widget.TextView txtMainReasons = ViewBindings.findChildViewById(rootView, id);
      if (txtMainReasons == null) {
        break missingId;
      }

      id = ViewIds.txt_photos;
      android.widget.TextView txtPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotos == null) {
        break missingId;
      }

      id = ViewIds.txt_popup_rate_your_doctor;
      android.widget.TextView txtPopupRateYourDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupRateYourDoctor == null) {
        break missingId;
      }

      id = ViewIds.txt_prescription;
      android.widget.TextView txtPrescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescription == null) {
        break missingId;
      }

      id = ViewIds.txt_prescription_is_coming;
      android.widget.TextView txtPrescriptionIsComing = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescriptionIsComing == null) {
        break missingId;
      }

      id = ViewIds.txt_problems;
      android.widget.TextView txtProblems = ViewBindings.findChildViewById(rootView, id);
      if (txtProblems == null) {
        break missingId;
      }

      id = ViewIds.txt_rate_your_doctor;
      android.widget.TextView txtRateYourDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtRateYourDoctor == null) {
        break missingId;
      }

      id = ViewIds.txt_rated_your_doctor;
      android.widget.TextView txtRatedYourDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtRatedYourDoctor == null) {
        break missingId;
      }

      id = ViewIds.txt_rating;
      android.widget.TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.txt_rating_title;
      android.widget.TextView txtRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingTitle == null) {
        break missingId;
      }

      id = ViewIds.txt_share_your_experiences;
      android.widget.TextView txtShareYourExperiences = ViewBindings.findChildViewById(rootView, id);
      if (txtShareYourExperiences == null) {
        break missingId;
      }

      id = ViewIds.txt_sorry_its_taking;
      android.widget.TextView txtSorryItsTaking = ViewBindings.findChildViewById(rootView, id);
      if (txtSorryItsTaking == null) {
        break missingId;
      }

      id = ViewIds.txt_status;
      android.widget.TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = ViewIds.txt_tap_here_to_download;
      android.widget.TextView txtTapHereToDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtTapHereToDownload == null) {
        break missingId;
      }

      id = ViewIds.txt_tap_here_to_get_invoice;
      android.widget.TextView txtTapHereToGetInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtTapHereToGetInvoice == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      android.widget.TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.txt_view_prescription;
      android.widget.TextView txtViewPrescription = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPrescription == null) {
        break missingId;
      }

      id = ViewIds.view_doctor_profile;
      // Looked up as a plain View because it is the root of the doctor card; the card's own typing
      // is left to RowDoctorCardBinding.bind below.
      View viewDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      // This is the last of the 71 lookups. A layout missing only the card passes the other 70 and
      // then breaks here, with id set to view_doctor_profile.
      if (viewDoctorProfile == null) {
        break missingId;
      }
      // Wrapping comes after the null check, so an absent card is reported as view_doctor_profile
      // rather than failing inside the nested bind.
      RowDoctorCardBinding binding_viewDoctorProfile = RowDoctorCardBinding.bind(viewDoctorProfile);

      // The cast of rootView runs only now, after every lookup has succeeded. A root that is a
      // ViewGroup but not a LinearLayout would pass all lookups and then throw ClassCastException
      // here. The arguments follow the constructor's order and end with the wrapped card binding
      // rather than the raw view.
      return new ConsultationHistoryBinding((android.widget.LinearLayout) rootView, btnComplete, btnDone, clBookTest, clFromPrescription, clOrderMedicine, clRateDoctor, clRatingPopup, clRoot, etWriteHere, imgDoctor1, imgPatient, layoutAttachments, layoutContainer, layoutDocuments, layoutMainReasons, layoutPhotos, layoutProblems, llBtnReschedule, llConsultationFilter, llConsultationInfo, llRatingContainer, popupRatingBar, ratingBar, rvConsultations, rvPdf, rvPhotos, tvAmountValue, tvConsultationIdValue, tvConsultationTypeValue, tvDateValue, tvMainReasonValue, tvOmDelivery, tvOmDiscount, tvOmMedicineCount, tvProblemsValue, tvSelectedConsultationCaption, tvStatusValue, tvTbCount, tvTbDiscount, tvTbHomeSample, tvTimeValue, tvUserName, tvVisitDoctorName, txtAmount, txtAttachments, txtConsultationId, txtConsultationInfo, txtConsultationType, txtDate, txtDescribeExperience, txtDocuments, txtDownloadPrescription, txtInvoice, txtMainReasons, txtPhotos, txtPopupRateYourDoctor, txtPrescription, txtPrescriptionIsComing, txtProblems, txtRateYourDoctor, txtRatedYourDoctor, txtRating, txtRatingTitle, txtShareYourExperiences, txtSorryItsTaking, txtStatus, txtTapHereToDownload, txtTapHereToGetInvoice, txtTitle, txtViewPrescription, binding_viewDoctorProfile);
    }
    // Reached only through a break. The variable id still holds the lookup that failed, and
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so a layout that lost a view
    // fails at bind time instead of at a later field access. Bind never returns a partly filled
    // binding: callers either get every field set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
