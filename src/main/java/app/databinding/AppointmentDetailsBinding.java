/*
 * Binds the views of the appointment details layout to typed, final fields so callers can reach
 * them without doing their own lookups. inflate builds the layout from
 * LayoutIds.fragment_appointment_details and passes its root to bind. bind looks up every required
 * child id in a fixed order inside a labeled block. The first id not found breaks out of that
 * block, and its resource name goes into a NullPointerException; the constructor is called only
 * when every lookup succeeds. Several looked-up views must exist but are not kept as fields, so
 * the layout must still contain them for binding to succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AppointmentDetailsBinding implements ViewBinding {
  /**
   * Root of the bound layout and the value getRoot returns; bind fills it by casting the view it
   * was given, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of each view it
   * references, so those views can be shown or hidden with one call.
   */
  @NonNull
  public final Group problemGroup;

  /**
   * Filled from the group_reason id; like problemGroup, its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group reasonGroup;

  @NonNull
  public final ImageView editAppointmentImage;

  /**
   * Typed as CircleImageView from the circleimageview library rather than plain ImageView, so the
   * view at img_doctor must be that class or bind fails on the cast.
   */
  @NonNull
  public final CircleImageView doctorImage;

  @NonNull
  public final ImageView onlineImage;

  /**
   * Must also be a CircleImageView in the layout, bound from img_patient.
   */
  @NonNull
  public final CircleImageView patientImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final LinearLayout pdfsLayout;

  @NonNull
  public final LinearLayout photosLayout;

  /**
   * Bound from rv_attachments; like any RecyclerView, it shows no items until an adapter is
   * attached, and bind does not attach one.
   */
  @NonNull
  public final RecyclerView attachmentsList;

  @NonNull
  public final RecyclerView pdfAttachmentsList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountValueText;

  @NonNull
  public final TextView appIdText;

  @NonNull
  public final TextView appIdValueText;

  @NonNull
  public final TextView appointmentDateText;

  @NonNull
  public final TextView appointmentScheduleText;

  @NonNull
  public final TextView appointmentTimeText;

  @NonNull
  public final TextView attachmentsText;

  @NonNull
  public final TextView consultationInfoText;

  @NonNull
  public final TextView consultationOnText;

  @NonNull
  public final TextView consultationOnValueText;

  @NonNull
  public final TextView consultationTypeText;

  @NonNull
  public final TextView consultationTypeValueText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateValueText;

  @NonNull
  public final TextView degreeText;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView documentsText;

  @NonNull
  public final TextView questionsText;

  @NonNull
  public final TextView invoiceText;

  @NonNull
  public final TextView mainReasonsText;

  @NonNull
  public final TextView noAttachmentText;

  @NonNull
  public final TextView patientText;

  @NonNull
  public final TextView patientInformationText;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView photosText;

  @NonNull
  public final TextView problemValueText;

  @NonNull
  public final TextView problemsText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView specialtyText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusValueText;

  /**
   * Field names do not always follow their ids: this one is bound from
   * txt_tap_here_to_get_invoice, and questionsText from txt_if_you_have_any_questions.
   */
  @NonNull
  public final TextView getInvoiceHintText;

  public AppointmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group problemGroup, @NonNull Group reasonGroup,
      @NonNull ImageView editAppointmentImage, @NonNull CircleImageView doctorImage,
      @NonNull ImageView onlineImage, @NonNull CircleImageView patientImage,
      @NonNull ImageView backButton, @NonNull LinearLayout attachmentsLayout,
      @NonNull LinearLayout pdfsLayout, @NonNull LinearLayout photosLayout,
      @NonNull RecyclerView attachmentsList, @NonNull RecyclerView pdfAttachmentsList,
      @NonNull TextView titleText, @NonNull TextView amountText, @NonNull TextView amountValueText,
      @NonNull TextView appIdText, @NonNull TextView appIdValueText,
      @NonNull TextView appointmentDateText, @NonNull TextView appointmentScheduleText,
      @NonNull TextView appointmentTimeText, @NonNull TextView attachmentsText,
      @NonNull TextView consultationInfoText, @NonNull TextView consultationOnText,
      @NonNull TextView consultationOnValueText, @NonNull TextView consultationTypeText,
      @NonNull TextView consultationTypeValueText, @NonNull TextView dateText,
      @NonNull TextView dateValueText, @NonNull TextView degreeText,
      @NonNull TextView doctorNameText, @NonNull TextView documentsText,
      @NonNull TextView questionsText, @NonNull TextView invoiceText,
      @NonNull TextView mainReasonsText, @NonNull TextView noAttachmentText,
      @NonNull TextView patientText, @NonNull TextView patientInformationText,
      @NonNull TextView phoneNumberText, @NonNull TextView photosText,
      @NonNull TextView problemValueText, @NonNull TextView problemsText,
      @NonNull TextView reasonText, @NonNull TextView specialtyText, @NonNull TextView statusText,
      @NonNull TextView statusValueText, @NonNull TextView getInvoiceHintText) {
    this.rootView = rootView;
    this.problemGroup = problemGroup;
    this.reasonGroup = reasonGroup;
    this.editAppointmentImage = editAppointmentImage;
    this.doctorImage = doctorImage;
    this.onlineImage = onlineImage;
    this.patientImage = patientImage;
    this.backButton = backButton;
    this.attachmentsLayout = attachmentsLayout;
    this.pdfsLayout = pdfsLayout;
    this.photosLayout = photosLayout;
    this.attachmentsList = attachmentsList;
    this.pdfAttachmentsList = pdfAttachmentsList;
    this.titleText = titleText;
    this.amountText = amountText;
    this.amountValueText = amountValueText;
    this.appIdText = appIdText;
    this.appIdValueText = appIdValueText;
    this.appointmentDateText = appointmentDateText;
    this.appointmentScheduleText = appointmentScheduleText;
    this.appointmentTimeText = appointmentTimeText;
    this.attachmentsText = attachmentsText;
    this.consultationInfoText = consultationInfoText;
    this.consultationOnText = consultationOnText;
    this.consultationOnValueText = consultationOnValueText;
    this.consultationTypeText = consultationTypeText;
    this.consultationTypeValueText = consultationTypeValueText;
    this.dateText = dateText;
    this.dateValueText = dateValueText;
    this.degreeText = degreeText;
    this.doctorNameText = doctorNameText;
    this.documentsText = documentsText;
    this.questionsText = questionsText;
    this.invoiceText = invoiceText;
    this.mainReasonsText = mainReasonsText;
    this.noAttachmentText = noAttachmentText;
    this.patientText = patientText;
    this.patientInformationText = patientInformationText;
    this.phoneNumberText = phoneNumberText;
    this.photosText = photosText;
    this.problemValueText = problemValueText;
    this.problemsText = problemsText;
    this.reasonText = reasonText;
    this.specialtyText = specialtyText;
    this.statusText = statusText;
    this.statusValueText = statusValueText;
    this.getInvoiceHintText = getInvoiceHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed in at construction, which is the top view of the inflated layout,
    // not the parent given to inflate.
    return rootView;
  }

  @NonNull
  public static AppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent. Passing parent still lets layout parameters be generated for
    // it.
    View root = inflater.inflate(LayoutIds.fragment_appointment_details, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static AppointmentDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each search so that, after a break,
    // it names the view that was not found.
    int id;
    // Labeled block used as the single failure exit: a break skips the constructor call and falls
    // through to the exception below.
    missingId: {
      // Containers such as this one are only checked for presence; their references are dropped
      // once the check passes.
      id = ViewIds.cl_consultation_info;
      // findChildViewById searches the children of rootView for the id and returns null when none
      // match. The result is cast to the declared type, so a view of another class fails with
      // ClassCastException instead of reaching the null check.
      ConstraintLayout clConsultationInfo = ViewBindings.findChildViewById(rootView, id);
      if (clConsultationInfo == null) {
        break missingId;
      }

      id = ViewIds.cl_doc_info;
      ConstraintLayout clDocInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDocInfo == null) {
        break missingId;
      }

      id = ViewIds.cl_schedule;
      ConstraintLayout clSchedule = ViewBindings.findChildViewById(rootView, id);
      if (clSchedule == null) {
        break missingId;
      }

      id = ViewIds.cl_scroll_root;
      ConstraintLayout clScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (clScrollRoot == null) {
        break missingId;
      }

      id = ViewIds.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ViewIds.cl_visit_info;
      ConstraintLayout clVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (clVisitInfo == null) {
        break missingId;
      }

      id = ViewIds.group_problem;
      // Groups sit in the view hierarchy like any other child, so they are found by the same
      // search.
      Group problemGroup = ViewBindings.findChildViewById(rootView, id);
      if (problemGroup == null) {
        break missingId;
      }

      id = ViewIds.group_reason;
      Group reasonGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonGroup == null) {
        break missingId;
      }

      // A Guideline is required too, though no field holds it; removing guideline_1 from the
      // layout would make every bind call throw.
      id = ViewIds.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = ViewIds.img_appointment_edit;
      ImageView editAppointmentImage = ViewBindings.findChildViewById(rootView, id);
      if (editAppointmentImage == null) {
        break missingId;
      }

      // The order of these lookups, not the field order, decides which view is reported when
      // several are absent. For example, if both img_doctor and txt_status were missing, the
      // exception would name only img_doctor, because its lookup runs first and breaks out.
      id = ViewIds.img_doctor;
      CircleImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorImage == null) {
        break missingId;
      }

      id = ViewIds.img_online;
      ImageView onlineImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineImage == null) {
        break missingId;
      }

      id = ViewIds.img_patient;
      CircleImageView patientImage = ViewBindings.findChildViewById(rootView, id);
      if (patientImage == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.ll_attachments;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_pdfs;
      LinearLayout pdfsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfsLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_photos;
      LinearLayout photosLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosLayout == null) {
        break missingId;
      }

      // ll_support_phone, problem_separator and scroll_view, and later txt_reschedule and view6,
      // are likewise required but not stored; code that needs them must look them up from getRoot
      // itself.
      id = ViewIds.ll_support_phone;
      LinearLayout llSupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (llSupportPhone == null) {
        break missingId;
      }

      id = ViewIds.problem_separator;
      // Declared as plain View, so any view class is accepted for this id.
      View problemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (problemSeparator == null) {
        break missingId;
      }

      id = ViewIds.rv_attachments;
      RecyclerView attachmentsList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsList == null) {
        break missingId;
      }

      id = ViewIds.rv_pdf_attachments;
      RecyclerView pdfAttachmentsList = ViewBindings.findChildViewById(rootView, id);
      if (pdfAttachmentsList == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      // Typed NestedScrollView, so a view of another class at scroll_view throws
      // ClassCastException here even though the reference is then discarded.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.txt_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.txt_amount_value;
      TextView amountValueText = ViewBindings.findChildViewById(rootView, id);
      if (amountValueText == null) {
        break missingId;
      }

      id = ViewIds.txt_app_id;
      TextView appIdText = ViewBindings.findChildViewById(rootView, id);
      if (appIdText == null) {
        break missingId;
      }

      id = ViewIds.txt_app_id_value;
      TextView appIdValueText = ViewBindings.findChildViewById(rootView, id);
      if (appIdValueText == null) {
        break missingId;
      }

      id = ViewIds.txt_appointment_date;
      TextView appointmentDateText = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDateText == null) {
        break missingId;
      }

      id = ViewIds.txt_appointment_schedule;
      TextView appointmentScheduleText = ViewBindings.findChildViewById(rootView, id);
      if (appointmentScheduleText == null) {
        break missingId;
      }

      id = ViewIds.txt_appointment_time;
      TextView appointmentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTimeText == null) {
        break missingId;
      }

      id = ViewIds.txt_attachments;
      TextView attachmentsText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsText == null) {
        break missingId;
      }

      id = ViewIds.txt_consultation_info;
      TextView consultationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (consultationInfoText == null) {
        break missingId;
      }

      id = ViewIds.txt_consultation_on;
      TextView consultationOnText = ViewBindings.findChildViewById(rootView, id);
      if (consultationOnText == null) {
        break missingId;
      }

      id = ViewIds.txt_consultation_on_value;
      TextView consultationOnValueText = ViewBindings.findChildViewById(rootView, id);
      if (consultationOnValueText == null) {
        break missingId;
      }

      id = ViewIds.txt_consultation_type;
      TextView consultationTypeText = ViewBindings.findChildViewById(rootView, id);
      if (consultationTypeText == null) {
        break missingId;
      }

      id = ViewIds.txt_consultation_type_value;
      TextView consultationTypeValueText = ViewBindings.findChildViewById(rootView, id);
      if (consultationTypeValueText == null) {
        break missingId;
      }

      id = ViewIds.txt_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.txt_date_value;
      TextView dateValueText = ViewBindings.findChildViewById(rootView, id);
      if (dateValueText == null) {
        break missingId;
      }

      id = ViewIds.txt_degree;
      TextView degreeText = ViewBindings.findChildViewById(rootView, id);
      if (degreeText == null) {
        break missingId;
      }

      id = ViewIds.txt_doctor_name;
      TextView doctorNameText = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameText == null) {
        break missingId;
      }

      id = ViewIds.txt_documents;
      TextView documentsText = ViewBindings.findChildViewById(rootView, id);
      if (documentsText == null) {
        break missingId;
      }

      id = ViewIds.txt_if_you_have_any_questions;
      TextView questionsText = ViewBindings.findChildViewById(rootView, id);
      if (questionsText == null) {
        break missingId;
      }

      id = ViewIds.txt_invoice;
      TextView invoiceText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceText == null) {
        break missingId;
      }

      id = ViewIds.txt_main_reasons;
      TextView mainReasonsText = ViewBindings.findChildViewById(rootView, id);
      if (mainReasonsText == null) {
        break missingId;
      }

      id = ViewIds.txt_no_attachment;
      TextView noAttachmentText = ViewBindings.findChildViewById(rootView, id);
      if (noAttachmentText == null) {
        break missingId;
      }

      id = ViewIds.txt_patient;
      TextView patientText = ViewBindings.findChildViewById(rootView, id);
      if (patientText == null) {
        break missingId;
      }

      id = ViewIds.txt_patient_information;
      TextView patientInformationText = ViewBindings.findChildViewById(rootView, id);
      if (patientInformationText == null) {
        break missingId;
      }

      id = ViewIds.txt_phone_number;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = ViewIds.txt_photos;
      TextView photosText = ViewBindings.findChildViewById(rootView, id);
      if (photosText == null) {
        break missingId;
      }

      id = ViewIds.txt_problem_value;
      TextView problemValueText = ViewBindings.findChildViewById(rootView, id);
      if (problemValueText == null) {
        break missingId;
      }

      id = ViewIds.txt_problems;
      TextView problemsText = ViewBindings.findChildViewById(rootView, id);
      if (problemsText == null) {
        break missingId;
      }

      id = ViewIds.txt_reason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // txt_reschedule must exist as a TextView, but no field exposes it.
      id = ViewIds.txt_reschedule;
      TextView txtReschedule = ViewBindings.findChildViewById(rootView, id);
      if (txtReschedule == null) {
        break missingId;
      }

      id = ViewIds.txt_specialty;
      TextView specialtyText = ViewBindings.findChildViewById(rootView, id);
      if (specialtyText == null) {
        break missingId;
      }

      id = ViewIds.txt_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.txt_status_value;
      TextView statusValueText = ViewBindings.findChildViewById(rootView, id);
      if (statusValueText == null) {
        break missingId;
      }

      id = ViewIds.txt_tap_here_to_get_invoice;
      TextView getInvoiceHintText = ViewBindings.findChildViewById(rootView, id);
      if (getInvoiceHintText == null) {
        break missingId;
      }

      id = ViewIds.view6;
      // Last required view; once it passes, every lookup above has returned non-null.
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root of the wrong class fails with
      // ClassCastException only when every child was found.
      return new AppointmentDetailsBinding((ConstraintLayout) rootView, problemGroup, reasonGroup,
          editAppointmentImage, doctorImage, onlineImage, patientImage, backButton, attachmentsLayout,
          pdfsLayout, photosLayout, attachmentsList, pdfAttachmentsList, titleText, amountText,
          amountValueText, appIdText, appIdValueText, appointmentDateText, appointmentScheduleText,
          appointmentTimeText, attachmentsText, consultationInfoText, consultationOnText,
          consultationOnValueText, consultationTypeText, consultationTypeValueText, dateText,
          dateValueText, degreeText, doctorNameText, documentsText, questionsText, invoiceText,
          mainReasonsText, noAttachmentText, patientText, patientInformationText, phoneNumberText,
          photosText, problemValueText, problemsText, reasonText, specialtyText, statusText,
          statusValueText, getInvoiceHintText);
    }
    // Turns the failed id back into its full resource name, in the form package:type/entry, for
    // the message; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return of bind: callers get a
    // binding with every field filled, or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
