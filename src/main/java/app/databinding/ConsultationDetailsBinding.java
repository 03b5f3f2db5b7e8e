/*
 * Gives typed access to the views of the consultation details layout, either by inflating that
 * layout or by wrapping a root that is already inflated. inflate creates the view tree and hands
 * it to bind. bind looks up each required child by id, turns each included sub-layout into its own
 * binding through that binding's bind, and only then calls the constructor, which just stores the
 * references. bind stops at the first missing child and throws a NullPointerException naming that
 * id, so an instance returned by bind has a found view or nested binding in every field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import xyz.arifz.materialedittext.MaterialEditText;
import xyz.arifz.materialspinner.MaterialSpinner;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * All fields are final and set once in the constructor; the fields typed as other bindings wrap
 * included sub-layouts rather than single views.
 */
public final class ConsultationDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ConstraintLayout attachLayout;

  @NonNull
  public final MaterialEditText describeProblemEditText;

  @NonNull
  public final MaterialEditText weightEditText;

  /**
   * Binding of the included patient header, built by PatientCardBinding.bind on the included root,
   * so the header's own views are reached through this object.
   */
  @NonNull
  public final PatientCardBinding patientHeaderLayout;

  /**
   * Binding of the included patient form, created the same way from the layout_patient_info root.
   */
  @NonNull
  public final PatientFormBinding patientInfoLayout;

  @NonNull
  public final LayoutProblemVoiceNoteBinding problemVoiceNoteLayout;

  @NonNull
  public final InstructionsVoiceNoteBinding problemVoiceNoteInstructionsLayout;

  @NonNull
  public final LayoutProblemVoiceNoteRecordBinding problemVoiceNoteRecordLayout;

  @NonNull
  public final RecyclerView attachmentFilesRecyclerView;

  @NonNull
  public final MaterialSpinner reasonOfVisitSpinner;

  @NonNull
  public final TextView attachmentGuidelineText;

  @NonNull
  public final TextView attachmentMessageText;

  @NonNull
  public final TextView attachmentTitleText;

  @NonNull
  public final TextView attachmentWarningCanRemoveText;

  @NonNull
  public final TextView recordInQuietPlaceText;

  @NonNull
  public final TextView tapToAttachFileText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView weNeedMoreInfoTitleText;

  /**
   * Stores the references without any lookup or check; bind checks every view first and then
   * passes them in this order.
   */
  public ConsultationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull MaterialButton submitButton,
      @NonNull ConstraintLayout attachLayout, @NonNull MaterialEditText describeProblemEditText,
      @NonNull MaterialEditText weightEditText, @NonNull PatientCardBinding patientHeaderLayout,
      @NonNull PatientFormBinding patientInfoLayout,
      @NonNull LayoutProblemVoiceNoteBinding problemVoiceNoteLayout,
      @NonNull InstructionsVoiceNoteBinding problemVoiceNoteInstructionsLayout,
      @NonNull LayoutProblemVoiceNoteRecordBinding problemVoiceNoteRecordLayout,
      @NonNull RecyclerView attachmentFilesRecyclerView,
      @NonNull MaterialSpinner reasonOfVisitSpinner, @NonNull TextView attachmentGuidelineText,
      @NonNull TextView attachmentMessageText, @NonNull TextView attachmentTitleText,
      @NonNull TextView attachmentWarningCanRemoveText, @NonNull TextView recordInQuietPlaceText,
      @NonNull TextView tapToAttachFileText, @NonNull TextView titleText,
      @NonNull TextView weNeedMoreInfoTitleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.attachLayout = attachLayout;
    this.describeProblemEditText = describeProblemEditText;
    this.weightEditText = weightEditText;
    this.patientHeaderLayout = patientHeaderLayout;
    this.patientInfoLayout = patientInfoLayout;
    this.problemVoiceNoteLayout = problemVoiceNoteLayout;
    this.problemVoiceNoteInstructionsLayout = problemVoiceNoteInstructionsLayout;
    this.problemVoiceNoteRecordLayout = problemVoiceNoteRecordLayout;
    this.attachmentFilesRecyclerView = attachmentFilesRecyclerView;
    this.reasonOfVisitSpinner = reasonOfVisitSpinner;
    this.attachmentGuidelineText = attachmentGuidelineText;
    this.attachmentMessageText = attachmentMessageText;
    this.attachmentTitleText = attachmentTitleText;
    this.attachmentWarningCanRemoveText = attachmentWarningCanRemoveText;
    this.recordInQuietPlaceText = recordInQuietPlaceText;
    this.tapToAttachFileText = tapToAttachFileText;
    this.titleText = titleText;
    this.weNeedMoreInfoTitleText = weNeedMoreInfoTitleText;
  }

  /**
   * Returns the ConstraintLayout given to the constructor, which is the inflated layout's root
   * when the instance comes from inflate or bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then adds the root
   * to parent itself when attachToParent is true; parent may be null only when attachToParent is
   * false, because addView is called on it directly.
   */
  @NonNull
  public static ConsultationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_consultation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all child lookups, so a layout lacking a required id fails here with a
    // NullPointerException rather than later in use.
    return bind(root);
  }

  @NonNull
  public static ConsultationDetailsBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that, after a break out of the labelled block, it
    // still holds the id whose view was not found.
    int id;
    // Each failed lookup breaks out of this block to the exception code below, and reaching the
    // return inside means every lookup succeeded. Example: if all views up to the weight field are
    // found but layout_patient_header is not, the break leaves id equal to
    // ViewIds.layout_patient_header and the message names that resource.
    missingId: {
      // The order of lookups decides which id is reported when several are missing: the first one
      // in this sequence wins.
      id = ViewIds.barrier_problemVoiceNote;
      Barrier barrierProblemVoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (barrierProblemVoiceNote == null) {
        break missingId;
      }

      id = ViewIds.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.btn_submit;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.cl_attach;
      ConstraintLayout attachLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_reason_visit;
      ConstraintLayout clReasonVisit = ViewBindings.findChildViewById(rootView, id);
      if (clReasonVisit == null) {
        break missingId;
      }

      id = ViewIds.et_describe_of_problem;
      MaterialEditText describeProblemEditText = ViewBindings.findChildViewById(rootView, id);
      if (describeProblemEditText == null) {
        break missingId;
      }

      id = ViewIds.et_weight;
      MaterialEditText weightEditText = ViewBindings.findChildViewById(rootView, id);
      if (weightEditText == null) {
        break missingId;
      }

      id = ViewIds.layout_patient_header;
      View layoutPatientHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutPatientHeader == null) {
        break missingId;
      }
      // The included root goes to the nested binding's bind, which runs its own checks and can
      // throw for an id missing inside the included layout.
      PatientCardBinding patientHeaderLayout = PatientCardBinding.bind(layoutPatientHeader);

      id = ViewIds.layout_patient_info;
      View layoutPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPatientInfo == null) {
        break missingId;
      }
      PatientFormBinding patientInfoLayout = PatientFormBinding.bind(layoutPatientInfo);

      id = ViewIds.layout_problemVoiceNote;
      View layoutProblemVoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutProblemVoiceNote == null) {
        break missingId;
      }
      // As with the header and form, a failure inside this nested bind surfaces from this call
      // rather than through the break.
      LayoutProblemVoiceNoteBinding problemVoiceNoteLayout = LayoutProblemVoiceNoteBinding.bind(layoutProblemVoiceNote);

      id = ViewIds.layout_problemVoiceNoteInstructions;
      View layoutProblemVoiceNoteInstructions = ViewBindings.findChildViewById(rootView, id);
      if (layoutProblemVoiceNoteInstructions == null) {
        break missingId;
      }
      InstructionsVoiceNoteBinding problemVoiceNoteInstructionsLayout = InstructionsVoiceNoteBinding.bind(layoutProblemVoiceNoteInstructions);

      id = ViewIds.layout_problemVoiceNoteRecord;
      View layoutProblemVoiceNoteRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutProblemVoiceNoteRecord == null) {
        break missingId;
      }
      LayoutProblemVoiceNoteRecordBinding problemVoiceNoteRecordLayout = LayoutProblemVoiceNoteRecordBinding.bind(layoutProblemVoiceNoteRecord);

      id = ViewIds.rv_attachment_files;
      RecyclerView attachmentFilesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFilesRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.sp_reason_of_visit;
      MaterialSpinner reasonOfVisitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfVisitSpinner == null) {
        break missingId;
      }

      id = ViewIds.tvAttachmentGuideline;
      TextView attachmentGuidelineText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGuidelineText == null) {
        break missingId;
      }

      id = ViewIds.tvAttachmentMessage;
      TextView attachmentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentMessageText == null) {
        break missingId;
      }

      id = ViewIds.tvAttachmentTitle;
      TextView attachmentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_attachment_warning;
      TextView attachmentWarningText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentWarningText == null) {
        break missingId;
      }

      id = ViewIds.tv_attachment_warning_can_remove;
      TextView attachmentWarningCanRemoveText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentWarningCanRemoveText == null) {
        break missingId;
      }

      id = ViewIds.tv_recordInAQuietPlace;
      TextView recordInQuietPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (recordInQuietPlaceText == null) {
        break missingId;
      }

      id = ViewIds.tvTapToAttachFile;
      TextView tapToAttachFileText = ViewBindings.findChildViewById(rootView, id);
      if (tapToAttachFileText == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.tv_we_need_more_info_title;
      TextView weNeedMoreInfoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (weNeedMoreInfoTitleText == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException after every lookup has passed.
      return new ConsultationDetailsBinding((ConstraintLayout) rootView, backButton, submitButton,
          attachLayout, describeProblemEditText, weightEditText, patientHeaderLayout,
          patientInfoLayout, problemVoiceNoteLayout, problemVoiceNoteInstructionsLayout,
          problemVoiceNoteRecordLayout, attachmentFilesRecyclerView, reasonOfVisitSpinner,
          attachmentGuidelineText, attachmentMessageText, attachmentTitleText,
          attachmentWarningCanRemoveText, recordInQuietPlaceText, tapToAttachFileText, titleText,
          weNeedMoreInfoTitleText);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message;
    // an id with no resource name makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
