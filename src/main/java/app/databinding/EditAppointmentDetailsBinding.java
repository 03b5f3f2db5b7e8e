/*
 * Binds the edit-appointment-details screen to typed fields. bind checks each expected child by
 * id, builds nested bindings for the attachment and download includes, and hands everything to the
 * constructor. The constructor then fills extra fields with a second round of findViewById lookups
 * on the root. A missing child in bind throws with its resource name, while the constructor's own
 * lookups are not checked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class EditAppointmentDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AttachPhotoBinding attachmentsLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextInputEditText patientAgeInput;

  @NonNull
  public final TextInputLayout patientAgeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView patientDetailsText;

  @NonNull
  public final TextView patientNameText;

  @NonNull
  public final TextInputEditText patientWeightInput;

  @NonNull
  public final TextInputLayout patientWeightLayout;

  @NonNull
  public final ImageView patientImage;

  @NonNull
  public final PrescriptionItemBinding downloadLayout;

  /**
   * This field and the next three are filled by the constructor through root.findViewById rather
   * than by bind; imgPatient and tvTitle use the same ids as patientImage and titleText, so when
   * each id occurs once in the layout they resolve to the same views.
   */
  @NonNull
  public final android.widget.ImageView imgPatient;

  /**
   * layoutPatientAge and layoutPatientWeight come from ids that bind never checks, so they hold
   * null when the layout lacks those ids.
   */
  @NonNull
  public final android.widget.LinearLayout layoutPatientAge;

  @NonNull
  public final android.widget.LinearLayout layoutPatientWeight;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Same object as downloadLayout; the constructor assigns both from one argument.
   */
  @NonNull
  public final PrescriptionItemBinding viewDownload;

  /**
   * Parameter order differs from field order, and bind passes values in this parameter order;
   * reordering either side without the other silently swaps same-typed views such as the two
   * TextInputEditTexts.
   */
  public EditAppointmentDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull AttachPhotoBinding attachmentsLayout, @NonNull Button saveButton,
      @NonNull TextInputEditText patientAgeInput, @NonNull TextInputEditText patientWeightInput,
      @NonNull ImageView patientImage, @NonNull TextInputLayout patientAgeLayout,
      @NonNull TextInputLayout patientWeightLayout, @NonNull ImageView backIcon,
      @NonNull TextView titleText, @NonNull TextView patientDetailsText,
      @NonNull TextView patientNameText, @NonNull PrescriptionItemBinding downloadLayout) {
    this.root = root;
    this.attachmentsLayout = attachmentsLayout;
    this.saveButton = saveButton;
    this.patientAgeInput = patientAgeInput;
    this.patientWeightInput = patientWeightInput;
    this.patientImage = patientImage;
    this.patientAgeLayout = patientAgeLayout;
    this.patientWeightLayout = patientWeightLayout;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.patientDetailsText = patientDetailsText;
    this.patientNameText = patientNameText;
    this.downloadLayout = downloadLayout;
    // Runs after the plain assignments and uses root.findViewById, which also tests root itself
    // and returns null when nothing has the id.
    this.imgPatient = root.findViewById(ViewIds.img_patient);
    this.layoutPatientAge = root.findViewById(com.alsatix.doctime.R.id.layout_patient_age);
    this.layoutPatientWeight = root.findViewById(com.alsatix.doctime.R.id.layout_patient_weight);
    this.tvTitle = root.findViewById(ViewIds.tv_title);
    this.viewDownload = downloadLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_edit_appointment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAppointmentDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id holds the lookup in progress, so a break reports exactly the view that was missing.
    missingId: {
      id = ViewIds.attachments_layout;
      View attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }
      // Nested bindings are built as soon as their include is found, so a failure inside
      // AttachPhotoBinding.bind surfaces before later children are checked.
      AttachPhotoBinding binding_attachmentsLayout = AttachPhotoBinding.bind(attachmentsLayout);

      id = ViewIds.btnSave;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // cl_scroll_root, cl_top, img_holder and scroll_view must exist, but no field keeps them.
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

      id = ViewIds.et_patient_age_years;
      TextInputEditText patientAgeInput = ViewBindings.findChildViewById(rootView, id);
      if (patientAgeInput == null) {
        break missingId;
      }

      id = ViewIds.et_patient_weight;
      TextInputEditText patientWeightInput = ViewBindings.findChildViewById(rootView, id);
      if (patientWeightInput == null) {
        break missingId;
      }

      id = ViewIds.img_holder;
      CardView imgHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgHolder == null) {
        break missingId;
      }

      // The constructor looks up this same id again for imgPatient.
      id = ViewIds.img_patient;
      ImageView patientImage = ViewBindings.findChildViewById(rootView, id);
      if (patientImage == null) {
        break missingId;
      }

      id = ViewIds.input_patient_age_years;
      TextInputLayout patientAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientAgeLayout == null) {
        break missingId;
      }

      id = ViewIds.input_patient_weight;
      TextInputLayout patientWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientWeightLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.txt_patient_details;
      TextView patientDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (patientDetailsText == null) {
        break missingId;
      }

      id = ViewIds.txt_patient_name;
      TextView patientNameText = ViewBindings.findChildViewById(rootView, id);
      if (patientNameText == null) {
        break missingId;
      }

      // The download item is the view_download child, bound through PrescriptionItemBinding and
      // stored as both downloadLayout and viewDownload.
      id = ViewIds.view_download;
      View viewDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewDownload == null) {
        break missingId;
      }
      PrescriptionItemBinding binding_viewDownload = PrescriptionItemBinding.bind(viewDownload);

      // A root that is not a ConstraintLayout fails at this cast.
      return new EditAppointmentDetailsBinding((ConstraintLayout) rootView,
          binding_attachmentsLayout, saveButton, patientAgeInput, patientWeightInput, patientImage,
          patientAgeLayout, patientWeightLayout, backIcon, titleText, patientDetailsText,
          patientNameText, binding_viewDownload);
    }
    // Only a break reaches here; id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
