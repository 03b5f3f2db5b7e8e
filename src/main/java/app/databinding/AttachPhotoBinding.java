/*
 * Holds typed references to the views of an attach-photo layout, so callers can reach them without
 * doing their own lookups. The static bind method walks a fixed list of required child ids under a
 * given root. It stops at the first id that is missing and throws with that id's resource name;
 * otherwise it passes the found views to the constructor. The constructor stores those views, then
 * fills a second group of fields by calling findViewById on the root for more ids, which bind
 * never checks. Callers get the root back through getRoot, as ViewBinding requires.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.customs.MaterialSpinner;

public final class AttachPhotoBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind casts the view it receives to ConstraintLayout before it
   * reaches this field.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout clAttachPhoto;

  public final TextInputEditText etBrieflyDescription;

  public final LinearLayout llPdfs;

  public final LinearLayout llPhotos;

  public final RecyclerView rvAttachments;

  public final RecyclerView rvPdfAttachments;

  public final MaterialSpinner spinnerMainReason;

  /**
   * Refers to the same MaterialSpinner object as spinnerMainReason, so any state set through one
   * field is seen through the other.
   */
  public final MaterialSpinner visitReasonInput;

  public final TextInputLayout tilBrieflyDescribe;

  public final TextView txtAttachPhoto;

  public final TextView txtDocuments;

  public final TextView txtIfYouWish;

  public final TextView txtMaxNoOfPhotos;

  public final TextView txtPhotos;

  /**
   * This field and those below it are not constructor parameters. The constructor assigns each one
   * from rootView.findViewById, so its value depends on whether the inflated layout contains that
   * id. findViewById returns null when neither the root nor any descendant carries the id, and
   * bind does not require these ids.
   */
  @NonNull
  public final android.view.View attachmentsSection;

  @NonNull
  public final android.widget.Button btnAddAttachment;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView documentsRecycler;

  @NonNull
  public final android.widget.TextView documentsTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView photosRecycler;

  @NonNull
  public final android.widget.TextView photosTitle;

  @NonNull
  public final android.widget.EditText reasonInput;

  @NonNull
  public final android.widget.Spinner reasonSpinner;

  @NonNull
  public final android.widget.TextView txtSymptoms;

  @NonNull
  public final android.widget.Button attachPhotoButton;

  @NonNull
  public final android.widget.LinearLayout pdfContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pdfRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView photoRecycler;

  @NonNull
  public final android.widget.LinearLayout photosContainer;

  @NonNull
  public final android.widget.Button btnAttachPhoto;

  @NonNull
  public final android.widget.LinearLayout documentsContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDocuments;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPhotos;

  @NonNull
  public final android.widget.Button addAttachmentButton;

  @NonNull
  public final android.widget.EditText etSymptoms;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageList;

  @NonNull
  public final android.widget.TextView imageTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pdfList;

  @NonNull
  public final android.widget.TextView pdfTitle;

  @NonNull
  public final android.view.View scheduleInfo;

  /**
   * Takes only the views that bind has already found and checked, in the order bind passes them.
   * The parameters are positional, so any reordering here needs the same change at the call in
   * bind.
   */
  public AttachPhotoBinding(ConstraintLayout rootView,
      ConstraintLayout clAttachPhoto,
      TextInputEditText etBrieflyDescription,
      LinearLayout llPdfs, LinearLayout llPhotos,
      RecyclerView rvAttachments, RecyclerView rvPdfAttachments,
      MaterialSpinner spinnerMainReason, TextInputLayout tilBrieflyDescribe,
      TextView txtAttachPhoto, TextView txtDocuments,
      TextView txtIfYouWish, TextView txtMaxNoOfPhotos,
      TextView txtPhotos) {
    this.rootView = rootView;
    this.clAttachPhoto = clAttachPhoto;
    this.etBrieflyDescription = etBrieflyDescription;
    this.llPdfs = llPdfs;
    this.llPhotos = llPhotos;
    this.rvAttachments = rvAttachments;
    this.rvPdfAttachments = rvPdfAttachments;
    this.spinnerMainReason = spinnerMainReason;
    // visitReasonInput has no parameter of its own and receives the spinner passed as
    // spinnerMainReason.
    this.visitReasonInput = spinnerMainReason;
    this.tilBrieflyDescribe = tilBrieflyDescribe;
    this.txtAttachPhoto = txtAttachPhoto;
    this.txtDocuments = txtDocuments;
    this.txtIfYouWish = txtIfYouWish;
    this.txtMaxNoOfPhotos = txtMaxNoOfPhotos;
    this.txtPhotos = txtPhotos;
    // From here on, lookups go straight through the root after the checked views are stored. They
    // use the R.id class rather than ViewIds, and a missing id here raises no missing-view
    // exception.
    this.attachmentsSection = rootView.findViewById(com.alsatix.doctime.R.id.attachments_section);
    this.btnAddAttachment = rootView.findViewById(com.alsatix.doctime.R.id.btn_add_attachment);
    this.documentsRecycler = rootView.findViewById(com.alsatix.doctime.R.id.documents_recycler);
    this.documentsTitle = rootView.findViewById(com.alsatix.doctime.R.id.documents_title);
    this.photosRecycler = rootView.findViewById(com.alsatix.doctime.R.id.photos_recycler);
    this.photosTitle = rootView.findViewById(com.alsatix.doctime.R.id.photos_title);
    this.reasonInput = rootView.findViewById(com.alsatix.doctime.R.id.reason_input);
    this.reasonSpinner = rootView.findViewById(com.alsatix.doctime.R.id.reason_spinner);
    this.txtSymptoms = rootView.findViewById(com.alsatix.doctime.R.id.txt_symptoms);
    this.attachPhotoButton = rootView.findViewById(com.alsatix.doctime.R.id.attach_photo_button);
    this.pdfContainer = rootView.findViewById(com.alsatix.doctime.R.id.pdf_container);
    this.pdfRecycler = rootView.findViewById(com.alsatix.doctime.R.id.pdf_recycler);
    this.photoRecycler = rootView.findViewById(com.alsatix.doctime.R.id.photo_recycler);
    this.photosContainer = rootView.findViewById(com.alsatix.doctime.R.id.photos_container);
    this.btnAttachPhoto = rootView.findViewById(com.alsatix.doctime.R.id.btn_attach_photo);
    this.documentsContainer = rootView.findViewById(com.alsatix.doctime.R.id.documents_container);
    this.rvDocuments = rootView.findViewById(com.alsatix.doctime.R.id.rv_documents);
    this.rvPhotos = rootView.findViewById(com.alsatix.doctime.R.id.rv_photos);
    this.addAttachmentButton = rootView.findViewById(com.alsatix.doctime.R.id.add_attachment_button);
    this.etSymptoms = rootView.findViewById(com.alsatix.doctime.R.id.et_symptoms);
    this.imageList = rootView.findViewById(com.alsatix.doctime.R.id.image_list);
    this.imageTitle = rootView.findViewById(com.alsatix.doctime.R.id.image_title);
    this.pdfList = rootView.findViewById(com.alsatix.doctime.R.id.pdf_list);
    this.pdfTitle = rootView.findViewById(com.alsatix.doctime.R.id.pdf_title);
    this.scheduleInfo = rootView.findViewById(com.alsatix.doctime.R.id.schedule_info);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the top view of an inflated attach-photo layout. Each call returns a new binding, and
   * a call throws NullPointerException naming the first required id that cannot be found.
   */
  public static AttachPhotoBinding bind(View rootView) {
    // Any required view that is not found breaks out to the exception below.
    int id;
    // Labeled block used as a forward jump. Each failed lookup leaves id set to the id just tried
    // and then breaks out, so the code after the block knows which view was missing. Every break
    // follows an assignment to id, which is what lets the compiler accept reading id after the
    // block.
    missingId: {
      id = ViewIds.cl_attach_photo;
      // ViewBindings.findChildViewById searches inside the root's children for the id and yields
      // null when none matches. Its generic result is cast to the local's declared type, so a view
      // of a different type throws ClassCastException here instead of taking the missing-view
      // path.
      ConstraintLayout clAttachPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clAttachPhoto == null) {
        break missingId;
      }

      id = ViewIds.cl_attachments;
      // Checked only for presence: if this view is absent, bind throws, but the view is not passed
      // on to the constructor.
      ConstraintLayout clAttachments = ViewBindings.findChildViewById(rootView, id);
      if (clAttachments == null) {
        break missingId;
      }

      id = ViewIds.et_briefly_description;
      TextInputEditText etBrieflyDescription = ViewBindings.findChildViewById(rootView, id);
      if (etBrieflyDescription == null) {
        break missingId;
      }

      id = ViewIds.img_upload;
      // Same presence-only check as cl_attachments.
      ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = ViewIds.ll_pdfs;
      LinearLayout llPdfs = ViewBindings.findChildViewById(rootView, id);
      if (llPdfs == null) {
        break missingId;
      }

      id = ViewIds.ll_photos;
      LinearLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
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

      id = ViewIds.spinner_main_reason;
      MaterialSpinner spinnerMainReason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMainReason == null) {
        break missingId;
      }

      id = ViewIds.til_briefly_describe;
      TextInputLayout tilBrieflyDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tilBrieflyDescribe == null) {
        break missingId;
      }

      id = ViewIds.txt_attach_photo;
      TextView txtAttachPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachPhoto == null) {
        break missingId;
      }

      id = ViewIds.txt_documents;
      TextView txtDocuments = ViewBindings.findChildViewById(rootView, id);
      if (txtDocuments == null) {
        break missingId;
      }

      id = ViewIds.txt_if_you_wish;
      TextView txtIfYouWish = ViewBindings.findChildViewById(rootView, id);
      if (txtIfYouWish == null) {
        break missingId;
      }

      id = ViewIds.txt_max_no_of_photos;
      TextView txtMaxNoOfPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxNoOfPhotos == null) {
        break missingId;
      }

      id = ViewIds.txt_photos;
      TextView txtPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotos == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast assumes the root itself
      // is a ConstraintLayout; a root of another type throws ClassCastException here rather than
      // the missing-view exception.
      return new AttachPhotoBinding((ConstraintLayout) rootView, clAttachPhoto,
          etBrieflyDescription, llPdfs, llPhotos, rvAttachments, rvPdfAttachments,
          spinnerMainReason, tilBrieflyDescribe, txtAttachPhoto, txtDocuments, txtIfYouWish,
          txtMaxNoOfPhotos, txtPhotos);
    }
    // Turns the numeric id left by the break into its package:type/entry resource name for the
    // message. For example, if txt_documents is missing after all earlier ids were found, id holds
    // ViewIds.txt_documents here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
