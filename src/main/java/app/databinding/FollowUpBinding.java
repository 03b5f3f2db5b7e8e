/*
 * Binds a fragment layout to typed fields, so callers never look views up themselves. inflate
 * expands the layout detached, adds it to the parent only on request, then hands the root to bind.
 * bind looks up each required child by id in a fixed order and wraps the three included
 * sub-layouts in their own child bindings. It then passes everything to the constructor, which
 * only stores references. If any lookup returns null, bind stops there and throws with that view's
 * resource name, so a binding is either complete or never created.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FollowUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Child binding built by AttachPhotoBinding.bind over the included view; that included layout's
   * own views are reached through it rather than through this class.
   */
  @NonNull
  public final AttachPhotoBinding attachmentsLayout;

  @NonNull
  public final Button btnProceedNext;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBackButton;

  /**
   * Typed as CircleImageView rather than a plain ImageView, so the view at img_doctor must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgDoctor;

  @NonNull
  public final ImageView imgPatient;

  @NonNull
  public final ConstraintLayout layoutDoctorProfile;

  /**
   * Wraps the included patient section; it is built from the view found at patient_data_layout
   * during bind.
   */
  @NonNull
  public final LayoutPatientInfoSectionBinding patientDataLayout;

  @NonNull
  public final TextView txtConsultationFeeHint;

  @NonNull
  public final TextView txtDegreeName;

  @NonNull
  public final TextView txtDocConsultationFee;

  @NonNull
  public final TextView txtDocFollowUpFee;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtFollowUpFeeHint;

  @NonNull
  public final TextView txtPatientInformation;

  @NonNull
  public final TextView txtPatientName;

  @NonNull
  public final TextView txtPatientNameLabel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Built by PrescriptionItemBinding.bind from the view found at view_download.
   */
  @NonNull
  public final PrescriptionItemBinding viewDownload;

  /**
   * Stores each argument unchanged and does no lookups or checks of its own, so bind is the only
   * place where presence of the views is verified.
   */
  public FollowUpBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AttachPhotoBinding attachmentsLayout, @NonNull Button btnProceedNext,
      @NonNull ImageView imgArrow, @NonNull ImageView imgBackButton,
      @NonNull CircleImageView imgDoctor, @NonNull ImageView imgPatient,
      @NonNull ConstraintLayout layoutDoctorProfile,
      @NonNull LayoutPatientInfoSectionBinding patientDataLayout, @NonNull TextView txtConsultationFeeHint,
      @NonNull TextView txtDegreeName, @NonNull TextView txtDocConsultationFee,
      @NonNull TextView txtDocFollowUpFee, @NonNull TextView txtDoctorName,
      @NonNull TextView txtFollowUpFeeHint, @NonNull TextView txtPatientInformation,
      @NonNull TextView txtPatientName, @NonNull TextView txtPatientNameLabel,
      @NonNull TextView txtTitle, @NonNull PrescriptionItemBinding viewDownload) {
    this.rootLayout = rootLayout;
    this.attachmentsLayout = attachmentsLayout;
    this.btnProceedNext = btnProceedNext;
    this.imgArrow = imgArrow;
    this.imgBackButton = imgBackButton;
    this.imgDoctor = imgDoctor;
    this.imgPatient = imgPatient;
    this.layoutDoctorProfile = layoutDoctorProfile;
    this.patientDataLayout = patientDataLayout;
    this.txtConsultationFeeHint = txtConsultationFeeHint;
    this.txtDegreeName = txtDegreeName;
    this.txtDocConsultationFee = txtDocConsultationFee;
    this.txtDocFollowUpFee = txtDocFollowUpFee;
    this.txtDoctorName = txtDoctorName;
    this.txtFollowUpFeeHint = txtFollowUpFeeHint;
    this.txtPatientInformation = txtPatientInformation;
    this.txtPatientName = txtPatientName;
    this.txtPatientNameLabel = txtPatientNameLabel;
    this.txtTitle = txtTitle;
    this.viewDownload = viewDownload;
  }

  /**
   * Returns the same object that bind cast from rootView, not any parent it may have been added
   * to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while keeping the
    // new tree detached. That way bind receives the layout root itself, and addView attaches it
    // only when asked.
    View root = inflater.inflate(LayoutIds.fragment_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an existing view tree whose root must be a ConstraintLayout; the cast when building
   * the result throws ClassCastException otherwise.
   */
  @NonNull
  public static FollowUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A return exits the block with the finished binding, while any break falls through to the
    // throw with id still set to the failed lookup. The order of lookups therefore decides which
    // view is reported. For example, if both txt_title and view_download are absent, the error
    // names txt_title because it is checked first.
    missingId: {
      id = ViewIds.attachments_layout;
      View attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }
      // The included view is bound at once, before later views are checked, so a failure further
      // down discards this child binding along with everything else.
      AttachPhotoBinding binding_attachmentsLayout = AttachPhotoBinding.bind(attachmentsLayout);

      id = ViewIds.btn_proceed_next;
      Button btnProceedNext = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedNext == null) {
        break missingId;
      }

      // cl_patient_info, cv_image, img_online, layout_scroll_view, ll_patient_info, scroll_view
      // and view_dot_line2 must all be present, yet none is passed to the constructor. Removing
      // any of them from the layout still makes bind throw, even though no field refers to them.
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

      id = ViewIds.img_arrow_;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = ViewIds.img_back_button;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = ViewIds.img_doctor;
      CircleImageView imgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      id = ViewIds.img_online;
      ImageView imgOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline == null) {
        break missingId;
      }

      id = ViewIds.img_patient;
      ImageView imgPatient = ViewBindings.findChildViewById(rootView, id);
      if (imgPatient == null) {
        break missingId;
      }

      id = ViewIds.layout_doctor_profile;
      ConstraintLayout layoutDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorProfile == null) {
        break missingId;
      }

      id = ViewIds.layout_scroll_view;
      ConstraintLayout layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = ViewIds.ll_patient_info;
      LinearLayout llPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPatientInfo == null) {
        break missingId;
      }

      id = ViewIds.patient_data_layout;
      // Found as a plain View and typed only through the child binding built from it on the next
      // step.
      View patientDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientDataLayout == null) {
        break missingId;
      }
      LayoutPatientInfoSectionBinding binding_patientDataLayout = LayoutPatientInfoSectionBinding.bind(patientDataLayout);

      id = ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.txt_consultation_fee_hint;
      TextView txtConsultationFeeHint = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultationFeeHint == null) {
        break missingId;
      }

      id = ViewIds.txt_degree_name;
      TextView txtDegreeName = ViewBindings.findChildViewById(rootView, id);
      if (txtDegreeName == null) {
        break missingId;
      }

      id = ViewIds.txt_doc_consultation_fee;
      TextView txtDocConsultationFee = ViewBindings.findChildViewById(rootView, id);
      if (txtDocConsultationFee == null) {
        break missingId;
      }

      id = ViewIds.txt_doc_follow_up_fee;
      TextView txtDocFollowUpFee = ViewBindings.findChildViewById(rootView, id);
      if (txtDocFollowUpFee == null) {
        break missingId;
      }

      id = ViewIds.txt_doctor_name;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = ViewIds.txt_follow_up_fee_hint;
      TextView txtFollowUpFeeHint = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowUpFeeHint == null) {
        break missingId;
      }

      id = ViewIds.txt_patient_information;
      TextView txtPatientInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientInformation == null) {
        break missingId;
      }

      id = ViewIds.txt_patient_name;
      TextView txtPatientName = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientName == null) {
        break missingId;
      }

      id = ViewIds.txt_patient_name_label;
      TextView txtPatientNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientNameLabel == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = ViewIds.view_dot_line2;
      View viewDotLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDotLine2 == null) {
        break missingId;
      }

      id = ViewIds.view_download;
      View viewDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewDownload == null) {
        break missingId;
      }
      PrescriptionItemBinding binding_viewDownload = PrescriptionItemBinding.bind(viewDownload);

      // The root is cast rather than looked up, so it must be the ConstraintLayout at the top of
      // the layout.
      return new FollowUpBinding((ConstraintLayout) rootView, binding_attachmentsLayout,
          btnProceedNext, imgArrow, imgBackButton, imgDoctor, imgPatient, layoutDoctorProfile,
          binding_patientDataLayout, txtConsultationFeeHint, txtDegreeName, txtDocConsultationFee,
          txtDocFollowUpFee, txtDoctorName, txtFollowUpFeeHint, txtPatientInformation,
          txtPatientName, txtPatientNameLabel, txtTitle, binding_viewDownload);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a full binding or an exception,
    // never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
