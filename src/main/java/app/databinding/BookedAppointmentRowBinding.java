/*
 * Holds typed references to the children of a booked-appointment row so callers can fill and
 * toggle them without repeated ID lookups. inflate builds the view tree from the row layout and
 * hands its root to bind. bind resolves the required children by ID, throws a NullPointerException
 * naming the first absent one, and otherwise passes the views it keeps to the constructor. The
 * instance never looks views up again, so it stays tied to the exact tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Every field is final and set once by the constructor, and field names differ from the layout
 * IDs: bottomLayout comes from cl_bottom, topLayout from cl_top, and patientDetailsText from
 * txt_patient_details.
 */
public final class BookedAppointmentRowBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it rather than any
   * parent passed to inflate.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout topLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides a whole section of the row.
   */
  public final Group onlineAppointmentGroup;

  public final Group filesGroup;

  public final Group photosGroup;

  public final Group problemGroup;

  public final ImageView chatIcon;

  public final ImageView expandIcon;

  public final CircleImageView patientImage;

  public final LinearLayout lastPrescriptionLayout;

  public final RecyclerView attachmentsList;

  public final RecyclerView pdfAttachmentsList;

  public final View separatorLine;

  public final TextView createdAtText;

  public final TextView createdAtWithIconText;

  public final TextView patientDetailsText;

  public final TextView patientNameText;

  public final TextView problemText;

  /**
   * Arguments are positional and several share a type, so swapping two TextView or Group arguments
   * still compiles but binds the wrong view; bind passes them in exactly this declared order.
   */
  public BookedAppointmentRowBinding(ConstraintLayout rootView, ConstraintLayout bottomLayout,
      ConstraintLayout topLayout, Group onlineAppointmentGroup, Group filesGroup,
      Group photosGroup, Group problemGroup, ImageView chatIcon, ImageView expandIcon,
      CircleImageView patientImage, LinearLayout lastPrescriptionLayout, RecyclerView attachmentsList,
      RecyclerView pdfAttachmentsList, View separatorLine, TextView createdAtText,
      TextView createdAtWithIconText, TextView patientDetailsText, TextView patientNameText,
      TextView problemText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.onlineAppointmentGroup = onlineAppointmentGroup;
    this.filesGroup = filesGroup;
    this.photosGroup = photosGroup;
    this.problemGroup = problemGroup;
    this.chatIcon = chatIcon;
    this.expandIcon = expandIcon;
    this.patientImage = patientImage;
    this.lastPrescriptionLayout = lastPrescriptionLayout;
    this.attachmentsList = attachmentsList;
    this.pdfAttachmentsList = pdfAttachmentsList;
    this.separatorLine = separatorLine;
    this.createdAtText = createdAtText;
    this.createdAtWithIconText = createdAtWithIconText;
    this.patientDetailsText = patientDetailsText;
    this.patientNameText = patientNameText;
    this.problemText = problemText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BookedAppointmentRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the row root itself rather than
    // parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(LayoutIds.row_booked_appointment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays attached.
    return bind(root);
  }

  /**
   * rootView must be the inflated row root and a ConstraintLayout, or the cast in the return
   * throws ClassCastException even after all 25 lookups succeed.
   */
  public static BookedAppointmentRowBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the ID that
    // failed; a full pass returns inside the block, so the throw below runs only on failure.
    missingId: {
      id = ViewIds.cl_bottom;
      // findChildViewById returns null when no child carries the id, and its result is cast to the
      // declared type, so a view of another class under this ID throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = ViewIds.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ViewIds.group_online_appointment;
      Group groupOnlineAppointment = ViewBindings.findChildViewById(rootView, id);
      if (groupOnlineAppointment == null) {
        break missingId;
      }

      id = ViewIds.grp_files;
      Group grpFiles = ViewBindings.findChildViewById(rootView, id);
      if (grpFiles == null) {
        break missingId;
      }

      id = ViewIds.grp_photos;
      Group grpPhotos = ViewBindings.findChildViewById(rootView, id);
      if (grpPhotos == null) {
        break missingId;
      }

      id = ViewIds.grp_problem;
      Group grpProblem = ViewBindings.findChildViewById(rootView, id);
      if (grpProblem == null) {
        break missingId;
      }

      id = ViewIds.img_chat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = ViewIds.img_expand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = ViewIds.img_patient;
      CircleImageView imgPatient = ViewBindings.findChildViewById(rootView, id);
      if (imgPatient == null) {
        break missingId;
      }

      // This lookup must succeed but its view is not passed to the constructor; the same holds for
      // txt_appointment, txt_files_label, txt_instant_video_call, txt_last_prescription,
      // txt_photos_label and txt_problem_label, so removing any of them from the layout still
      // makes bind fail.
      id = ViewIds.ll_consultation_type;
      ConstraintLayout llConsultationType = ViewBindings.findChildViewById(rootView, id);
      if (llConsultationType == null) {
        break missingId;
      }

      id = ViewIds.ll_last_prescription;
      LinearLayout llLastPrescription = ViewBindings.findChildViewById(rootView, id);
      if (llLastPrescription == null) {
        break missingId;
      }

      id = ViewIds.rv_attachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = ViewIds.rv_pdf_attachments;
      RecyclerView rvPdfAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvPdfAttachments == null) {
        break missingId;
      }

      id = ViewIds.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = ViewIds.txt_appointment;
      TextView txtAppointment = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointment == null) {
        break missingId;
      }

      id = ViewIds.txt_created_at;
      TextView txtCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedAt == null) {
        break missingId;
      }

      id = ViewIds.txt_created_at_with_icon;
      TextView txtCreatedAtWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedAtWithIcon == null) {
        break missingId;
      }

      id = ViewIds.txt_files_label;
      TextView txtFilesLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFilesLabel == null) {
        break missingId;
      }

      id = ViewIds.txt_instant_video_call;
      TextView txtInstantVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (txtInstantVideoCall == null) {
        break missingId;
      }

      id = ViewIds.txt_last_prescription;
      TextView txtLastPrescription = ViewBindings.findChildViewById(rootView, id);
      if (txtLastPrescription == null) {
        break missingId;
      }

      id = ViewIds.txt_patient_details;
      TextView txtPatientDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientDetails == null) {
        break missingId;
      }

      id = ViewIds.txt_patient_name;
      TextView txtPatientName = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientName == null) {
        break missingId;
      }

      id = ViewIds.txt_photos_label;
      TextView txtPhotosLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotosLabel == null) {
        break missingId;
      }

      id = ViewIds.txt_problem;
      TextView txtProblem = ViewBindings.findChildViewById(rootView, id);
      if (txtProblem == null) {
        break missingId;
      }

      id = ViewIds.txt_problem_label;
      TextView txtProblemLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtProblemLabel == null) {
        break missingId;
      }

      // Of the 25 views found, 18 are passed on along with the cast root, for example
      // txtCreatedAtWithIcon becoming createdAtWithIconText and rvPdfAttachments becoming
      // pdfAttachmentsList.
      return new BookedAppointmentRowBinding((ConstraintLayout) rootView, clBottom, clTop,
          groupOnlineAppointment, grpFiles, grpPhotos, grpProblem, imgChat, imgExpand, imgPatient,
          llLastPrescription, rvAttachments, rvPdfAttachments, separatorLine, txtCreatedAt,
          txtCreatedAtWithIcon, txtPatientDetails, txtPatientName, txtProblem);
    }
    // Turns the numeric id into its package:type/entry resource name; if cl_bottom through
    // img_expand are found but img_patient is absent, id holds ViewIds.img_patient and the message
    // ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
