/*
 * Holds typed references to a patient summary card: a change-patient icon, a shaped profile image,
 * and four text views for name, id, age/gender/weight and relation. bind finds each child by id in
 * order and constructs the holder, or throws a NullPointerException naming the first id it could
 * not find. getRoot returns the ConstraintLayout those views sit in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PatientInfoBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView changePatientImage;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextView ageGenderWeightText;

  @NonNull
  public final TextView patientIdText;

  @NonNull
  public final TextView patientNameText;

  @NonNull
  public final TextView relationLabelText;

  public PatientInfoBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changePatientImage, @NonNull ShapeableImageView profileImage,
      @NonNull TextView ageGenderWeightText, @NonNull TextView patientIdText,
      @NonNull TextView patientNameText, @NonNull TextView relationLabelText) {
    this.rootView = rootView;
    this.changePatientImage = changePatientImage;
    this.profileImage = profileImage;
    this.ageGenderWeightText = ageGenderWeightText;
    this.patientIdText = patientIdText;
    this.patientNameText = patientNameText;
    this.relationLabelText = relationLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientInfoBinding2 bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break leaves the block it still holds the id
    // that failed, e.g. tv_patient_id if the first three views were found.
    int id;
    // Lookups stop at the first failure, so later ids are never checked once one is missing.
    missingId: {
      id = ViewIds.im_change_patient;
      ImageView changePatientImage = ViewBindings.findChildViewById(rootView, id);
      if (changePatientImage == null) {
        break missingId;
      }

      id = ViewIds.iv_profile;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.tv_patient_age_gender_weight;
      TextView ageGenderWeightText = ViewBindings.findChildViewById(rootView, id);
      if (ageGenderWeightText == null) {
        break missingId;
      }

      id = ViewIds.tv_patient_id;
      TextView patientIdText = ViewBindings.findChildViewById(rootView, id);
      if (patientIdText == null) {
        break missingId;
      }

      id = ViewIds.tv_patient_name;
      TextView patientNameText = ViewBindings.findChildViewById(rootView, id);
      if (patientNameText == null) {
        break missingId;
      }

      id = ViewIds.tv_relation_label;
      TextView relationLabelText = ViewBindings.findChildViewById(rootView, id);
      if (relationLabelText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException
      // instead of the missing-view message.
      return new PatientInfoBinding2((ConstraintLayout) rootView, changePatientImage, profileImage,
          ageGenderWeightText, patientIdText, patientNameText, relationLabelText);
    }
    // getResourceName converts the numeric id into its resource name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
