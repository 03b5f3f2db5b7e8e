/*
 * Binds the fragment_patient_information layout. It combines direct widgets (proceed button,
 * full-name field, back icon, weight field, relationship spinner) with six nested bindings built
 * from included sub-layouts. bind walks sixteen IDs in a fixed order; each included view is first
 * found as a plain View and then passed to its own binding class's bind. Five checked views
 * (cl_top, tv_title, tv_white_space, underline and view) only gate success. etWeight alone is
 * resolved in the constructor instead of in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.customs.MaterialEditText;
import com.alsatix.doctime.customs.MaterialSpinner;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class PatientInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  /**
   * This MaterialEditText is the imported customs class; metWeight uses a different class with the
   * same simple name, so the two are not interchangeable.
   */
  @NonNull
  public final MaterialEditText etFullName;

  @NonNull
  public final AttachPhotoBinding includeAttachment;

  @NonNull
  public final IncludeBirthDateInfoBinding includeBirthDay;

  @NonNull
  public final ConsultationForBinding includeConsultation;

  @NonNull
  public final GenderSelectionBinding includeGender;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ExpertSelectionBinding layoutExpertSelection;

  /**
   * Fully qualified because its simple name clashes with the imported MaterialEditText used by
   * etFullName.
   */
  @NonNull
  public final xyz.arifz.materialedittext.MaterialEditText metWeight;

  @NonNull
  public final MaterialSpinner spnRelationship;

  @NonNull
  public final PrescriptionItemBinding viewDownload;

  /**
   * Not among bind's checks and not a constructor parameter; it holds whatever the constructor's
   * lookup returns.
   */
  @NonNull
  public final android.widget.EditText etWeight;

  public PatientInformationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull MaterialEditText etFullName,
      @NonNull AttachPhotoBinding includeAttachment, @NonNull IncludeBirthDateInfoBinding includeBirthDay,
      @NonNull ConsultationForBinding includeConsultation,
      @NonNull GenderSelectionBinding includeGender, @NonNull AppCompatImageView ivBack,
      @NonNull ExpertSelectionBinding layoutExpertSelection,
      @NonNull xyz.arifz.materialedittext.MaterialEditText metWeight,
      @NonNull MaterialSpinner spnRelationship, @NonNull PrescriptionItemBinding viewDownload) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.etFullName = etFullName;
    this.includeAttachment = includeAttachment;
    this.includeBirthDay = includeBirthDay;
    this.includeConsultation = includeConsultation;
    this.includeGender = includeGender;
    this.ivBack = ivBack;
    this.layoutExpertSelection = layoutExpertSelection;
    this.metWeight = metWeight;
    this.spnRelationship = spnRelationship;
    this.viewDownload = viewDownload;
    // Searches from the root with findViewById, which also matches the root itself. A layout
    // without et_weight leaves this field null instead of failing binding.
    this.etWeight = rootView.findViewById(ViewIds.et_weight);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so attachment happens once, through addView; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(LayoutIds.fragment_patient_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = ViewIds.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // cl_top is required for bind to succeed but is not stored in a field.
      id = ViewIds.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ViewIds.et_full_name;
      MaterialEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      // For each include, the found child is handed to the nested binding class's bind, so that
      // view must be the include's root.
      id = ViewIds.includeAttachment;
      View includeAttachment = ViewBindings.findChildViewById(rootView, id);
      if (includeAttachment == null) {
        break missingId;
      }
      AttachPhotoBinding binding_includeAttachment = AttachPhotoBinding.bind(includeAttachment);

      id = ViewIds.include_birthDay;
      View includeBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (includeBirthDay == null) {
        break missingId;
      }
      IncludeBirthDateInfoBinding binding_includeBirthDay = IncludeBirthDateInfoBinding.bind(includeBirthDay);

      id = ViewIds.include_consultation;
      View includeConsultation = ViewBindings.findChildViewById(rootView, id);
      if (includeConsultation == null) {
        break missingId;
      }
      ConsultationForBinding binding_includeConsultation = ConsultationForBinding.bind(includeConsultation);

      id = ViewIds.include_gender;
      View includeGender = ViewBindings.findChildViewById(rootView, id);
      if (includeGender == null) {
        break missingId;
      }
      GenderSelectionBinding binding_includeGender = GenderSelectionBinding.bind(includeGender);

      id = ViewIds.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.layout_expert_selection;
      View layoutExpertSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpertSelection == null) {
        break missingId;
      }
      ExpertSelectionBinding binding_layoutExpertSelection = ExpertSelectionBinding.bind(layoutExpertSelection);

      // Looked up with the fully qualified MaterialEditText type; if the view under met_weight is
      // the other MaterialEditText class, the assignment throws ClassCastException.
      id = ViewIds.met_weight;
      xyz.arifz.materialedittext.MaterialEditText metWeight = ViewBindings.findChildViewById(rootView, id);
      if (metWeight == null) {
        break missingId;
      }

      id = ViewIds.spn_relationship;
      MaterialSpinner spnRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spnRelationship == null) {
        break missingId;
      }

      // tv_title through view are presence checks only; none of these five reaches the
      // constructor.
      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_white_space;
      AppCompatTextView tvWhiteSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteSpace == null) {
        break missingId;
      }

      id = ViewIds.underline;
      AppCompatTextView underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The last lookup; if view_download is missing, the nested bindings already created are
      // discarded along with the exception.
      id = ViewIds.view_download;
      View viewDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewDownload == null) {
        break missingId;
      }
      PrescriptionItemBinding binding_viewDownload = PrescriptionItemBinding.bind(viewDownload);

      // Argument order follows the constructor signature; etWeight is not passed and is resolved
      // inside the constructor.
      return new PatientInformationBinding((ConstraintLayout) rootView, btnProceed,
          etFullName, binding_includeAttachment, binding_includeBirthDay, binding_includeConsultation,
          binding_includeGender, ivBack, binding_layoutExpertSelection, metWeight, spnRelationship,
          binding_viewDownload);
    }
    // id holds the ID of whichever of the sixteen lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
