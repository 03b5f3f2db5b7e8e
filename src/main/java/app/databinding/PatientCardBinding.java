/*
 * Wraps a patient card layout with a ConstraintLayout root in typed fields: a cancel image, a
 * ShapeableImageView for the patient, a subscriber image and three text views. bind resolves seven
 * child ids in order. The first is a FlexboxLayout that must exist but is not kept. On the first
 * absent view it throws a NullPointerException with that id's resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.ViewIds;

public final class PatientCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView cancelButton;

  /**
   * Typed as ShapeableImageView, not ImageView. The lookup is generic, so a child of another type
   * under iv_patient throws ClassCastException at the assignment in bind.
   */
  public final ShapeableImageView patientImage;

  public final ImageView subscriberImage;

  public final TextView patientAgeGender;

  public final TextView patientName;

  public final TextView relationship;

  public PatientCardBinding(ConstraintLayout rootView, ImageView cancelButton,
      ShapeableImageView patientImage, ImageView subscriberImage,
      TextView patientAgeGender, TextView patientName,
      TextView relationship) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.patientImage = patientImage;
    this.subscriberImage = subscriberImage;
    this.patientAgeGender = patientAgeGender;
    this.patientName = patientName;
    this.relationship = relationship;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PatientCardBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only its existence is required; the flexbox reference is dropped after this check and
      // never reaches the binding.
      id = ViewIds.flex_patient_name;
      FlexboxLayout flexPatientName = ViewBindings.findChildViewById(rootView, id);
      if (flexPatientName == null) {
        break missingId;
      }

      id = ViewIds.iv_cancel_btn;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.iv_patient;
      ShapeableImageView patientImage = ViewBindings.findChildViewById(rootView, id);
      if (patientImage == null) {
        break missingId;
      }

      id = ViewIds.iv_subscriber;
      ImageView subscriberImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriberImage == null) {
        break missingId;
      }

      id = ViewIds.tv_patient_age_gender;
      TextView patientAgeGender = ViewBindings.findChildViewById(rootView, id);
      if (patientAgeGender == null) {
        break missingId;
      }

      id = ViewIds.tv_patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = ViewIds.tv_relationship;
      TextView relationship = ViewBindings.findChildViewById(rootView, id);
      if (relationship == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The three TextView parameters sit
      // side by side, so swapping them would compile yet put name, age-gender and relationship
      // text in the wrong fields.
      return new PatientCardBinding((ConstraintLayout) rootView, cancelButton, patientImage,
          subscriberImage, patientAgeGender, patientName, relationship);
    }
    // Reached only via break; id names the lookup that returned null, such as tv_relationship if
    // that is the only view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
