/*
 * Gives typed access to a patient header's profile image, change-patient image and four text
 * views. inflate builds the layout and always hands the result to bind. bind can also wrap a view
 * that was inflated elsewhere. The lookups run in a fixed order, and the first view not found
 * throws a NullPointerException carrying its resource name. Otherwise bind casts the root to
 * ConstraintLayout and builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout_ehr_patient_info, the patient header of the EHR dashboard.
 */
public final class LayoutEhrPatientInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same view that was handed to bind.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivProfile;

  @NonNull
  public final android.widget.ImageView changePatientImage;

  @NonNull
  public final android.widget.TextView tvPatientName;

  @NonNull
  public final android.widget.TextView tvRelationship;

  @NonNull
  public final android.widget.TextView tvPatientAgeGenderWeight;

  @NonNull
  public final android.widget.TextView tvPatientId;

  /**
   * Private, so only bind in this class creates instances, and every view it passes has already
   * been found.
   */
  private LayoutEhrPatientInfoBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivProfile, @NonNull android.widget.ImageView changePatientImage, @NonNull android.widget.TextView tvPatientName, @NonNull android.widget.TextView tvRelationship, @NonNull android.widget.TextView tvPatientAgeGenderWeight, @NonNull android.widget.TextView tvPatientId) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.changePatientImage = changePatientImage;
    this.tvPatientName = tvPatientName;
    this.tvRelationship = tvRelationship;
    this.tvPatientAgeGenderWeight = tvPatientAgeGenderWeight;
    this.tvPatientId = tvPatientId;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEhrPatientInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the header's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(com.alsatix.doctime.R.layout.layout_ehr_patient_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. addView places the header after
      // the parent's existing children.
      parent.addView(root);
    }
    // The inflated view goes through the same checks as any other view passed to bind.
    return bind(root);
  }

  @NonNull
  public static LayoutEhrPatientInfoBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so when a lookup breaks out of this block, the code after
    // it reports that ID.
    missingId: {
      // If both iv_profile and tv_patient_id are absent, the exception names iv_profile, because
      // it is checked first.
      id = com.alsatix.doctime.R.id.iv_profile;
      android.widget.ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.change_patient_image;
      android.widget.ImageView changePatientImage = ViewBindings.findChildViewById(rootView, id);
      if (changePatientImage == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_patient_name;
      android.widget.TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_relationship;
      android.widget.TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_patient_age_gender_weight;
      android.widget.TextView tvPatientAgeGenderWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAgeGenderWeight == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_patient_id;
      android.widget.TextView tvPatientId = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientId == null) {
        break missingId;
      }

      // The cast runs only after all six children are found. A root of another type then throws
      // ClassCastException.
      return new LayoutEhrPatientInfoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivProfile, changePatientImage, tvPatientName, tvRelationship, tvPatientAgeGenderWeight, tvPatientId);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
