/*
 * Inflates or wraps a small circular patient-image layout and resolves its image and counter text
 * by id, throwing NullPointerException naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * ViewBinding for layout: item_patient_image_circle
 */
public final class PatientImageCircleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView patientImage;

  @NonNull
  public final TextView counter;

  /**
   * Set by a second lookup in the constructor using the same im_patient_2 id that bind uses for
   * patientImage, but through root.findViewById, which also checks the root itself.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imPatient2;

  public PatientImageCircleBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView patientImage, @NonNull TextView counter) {
    this.root = root;
    this.patientImage = patientImage;
    this.counter = counter;
    this.imPatient2 = root.findViewById(ViewIds.im_patient_2);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PatientImageCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // the view is added explicitly only when attachToRoot is true, then bound.
    View view = inflater.inflate(LayoutIds.item_patient_image_circle, parent, false);
    if (attachToRoot) { parent.addView(view); }
    return bind(view);
  }

  @NonNull
  public static PatientImageCircleBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = ViewIds.im_patient_2;
      ShapeableImageView patientImage = ViewBindings.findChildViewById(view, id);
      if (patientImage == null) break missingId;
      id = ViewIds.tv_counter;
      TextView counter = ViewBindings.findChildViewById(view, id);
      if (counter == null) break missingId;
      // The root cast happens only after both children are found, so a non-ConstraintLayout root
      // fails with ClassCastException here.
      return new PatientImageCircleBinding((ConstraintLayout) view, patientImage, counter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
