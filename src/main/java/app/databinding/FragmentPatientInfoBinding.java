/*
 * Wraps the patient-info layout in typed view references, exposing the attachments, patient-data
 * and download sections as nested bindings. inflate builds the tree and calls bind, which checks
 * the required children in a fixed order, binds each included section through its own bind method,
 * and throws naming the first missing id. The constructor stores the references it is given. It
 * also fills btnProceedNext, imgPatient, txtPatientNameLabel and txtTitle by findViewById on the
 * root, and points viewDownload at the same binding as downloadLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

@SuppressWarnings("unchecked")
public final class FragmentPatientInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of the included attachments layout, built by AttachPhotoBinding.bind.
   */
  @NonNull
  public final AttachPhotoBinding attachmentsLayout;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView patientImage;

  @NonNull
  public final LayoutPatientInfoSectionBinding patientDataLayout;

  @NonNull
  public final TextView patientNameText;

  @NonNull
  public final TextView patientNameLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PrescriptionItemBinding downloadLayout;

  /**
   * Filled in the constructor by looking up the proceed button's id again from rootView; bind does
   * not pass it.
   */
  @NonNull
  public final android.widget.Button btnProceedNext;

  @NonNull
  public final android.widget.ImageView imgPatient;

  @NonNull
  public final android.widget.TextView txtPatientNameLabel;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Same object as downloadLayout.
   */
  @NonNull
  public final PrescriptionItemBinding viewDownload;

  public FragmentPatientInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachPhotoBinding attachmentsLayout, @NonNull Button proceedButton,
      @NonNull ImageView backButton, @NonNull ImageView patientImage,
      @NonNull LayoutPatientInfoSectionBinding patientDataLayout, @NonNull TextView patientNameText,
      @NonNull TextView patientNameLabel, @NonNull TextView titleText,
      @NonNull PrescriptionItemBinding downloadLayout) {
    this.rootView = rootView;
    this.attachmentsLayout = attachmentsLayout;
    this.proceedButton = proceedButton;
    this.backButton = backButton;
    this.patientImage = patientImage;
    this.patientDataLayout = patientDataLayout;
    this.patientNameText = patientNameText;
    this.patientNameLabel = patientNameLabel;
    this.titleText = titleText;
    this.downloadLayout = downloadLayout;
    // View.findViewById checks rootView and then its descendants depth-first, returning the first
    // match or null; these four lookups use ids that bind has already found.
    this.btnProceedNext = rootView.findViewById(ViewIds.btn_proceed_next);
    this.imgPatient = rootView.findViewById(ViewIds.img_patient);
    this.txtPatientNameLabel = rootView.findViewById(ViewIds.txt_patient_name_label);
    this.txtTitle = rootView.findViewById(ViewIds.txt_title);
    this.viewDownload = downloadLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout parameters; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_patient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientInfoBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      id = ViewIds.attachments_layout;
      View attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }
      // AttachPhotoBinding.bind resolves the attachments section's own children and may throw
      // before any later lookup here.
      AttachPhotoBinding attachmentsBinding = AttachPhotoBinding.bind(attachmentsLayout);

      id = ViewIds.btn_proceed_next;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      // The patient-info container, image card and doctor-profile layout must exist but are not
      // stored as fields.
      id = ViewIds.cl_patient_info;
      ConstraintLayout clPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPatientInfo == null) {
        break missingId;
      }

      id = ViewIds.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = ViewIds.img_back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.img_patient;
      ImageView patientImage = ViewBindings.findChildViewById(rootView, id);
      if (patientImage == null) {
        break missingId;
      }

      id = ViewIds.layout_doctor_profile;
      ConstraintLayout layoutDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorProfile == null) {
        break missingId;
      }

      id = ViewIds.patient_data_layout;
      View patientDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientDataLayout == null) {
        break missingId;
      }
      LayoutPatientInfoSectionBinding patientDataBinding = LayoutPatientInfoSectionBinding.bind(patientDataLayout);

      // Both scroll containers are also checked for presence only.
      id = ViewIds.scroll_root;
      ConstraintLayout scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The patient name text and its label have separate ids, and both are required.
      id = ViewIds.txt_patient_name;
      TextView patientNameText = ViewBindings.findChildViewById(rootView, id);
      if (patientNameText == null) {
        break missingId;
      }

      id = ViewIds.txt_patient_name_label;
      TextView patientNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (patientNameLabel == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.view_download;
      View viewDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewDownload == null) {
        break missingId;
      }
      // The download section is the last lookup, so a missing view_download is reported only after
      // every earlier child was found.
      PrescriptionItemBinding downloadLayout = PrescriptionItemBinding.bind(viewDownload);

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException; the constructor then makes its four extra lookups on that root.
      return new FragmentPatientInfoBinding((ConstraintLayout) rootView, attachmentsBinding,
          proceedButton, backButton, patientImage, patientDataBinding, patientNameText,
          patientNameLabel, titleText, downloadLayout);
    }
    // Example: with attachments_layout missing, the very first lookup breaks out and the message
    // names the full resource name of attachments_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
