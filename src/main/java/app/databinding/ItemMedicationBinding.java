/*
 * Binds the medication list item. inflate creates LayoutIds.item_medication and passes its root to
 * bind, which resolves the doctor image, the medicine RecyclerView and three TextViews by id. Each
 * one is stored in a public final field, so callers fill the row by reading the fields after bind
 * returns. The first child not found stops bind with a NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemMedicationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView doctorImage;

  /**
   * Nested list inside the row; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView medicineList;

  @NonNull
  public final TextView consultationDateText;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView specialtyText;

  /**
   * Plain assignment in the order given; no view is looked up or checked here.
   */
  public ItemMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView doctorImage, @NonNull RecyclerView medicineList,
      @NonNull TextView consultationDateText, @NonNull TextView doctorNameText,
      @NonNull TextView specialtyText) {
    this.rootView = rootView;
    this.doctorImage = doctorImage;
    this.medicineList = medicineList;
    this.consultationDateText = consultationDateText;
    this.doctorNameText = doctorNameText;
    this.specialtyText = specialtyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that inflate returns the row's own root rather than the parent;
    // attaching is done by addView below and then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so after a break it holds the id that failed. For instance,
   * if rv_medicine_list is missing, the doctor image has already been found and the message names
   * rv_medicine_list.
   */
  @NonNull
  public static ItemMedicationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    missingId: {
      id = ViewIds.iv_doctor_image;
      ShapeableImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorImage == null) {
        break missingId;
      }

      id = ViewIds.rv_medicine_list;
      RecyclerView medicineList = ViewBindings.findChildViewById(rootView, id);
      if (medicineList == null) {
        break missingId;
      }

      id = ViewIds.tv_consultation_date;
      TextView consultationDateText = ViewBindings.findChildViewById(rootView, id);
      if (consultationDateText == null) {
        break missingId;
      }

      id = ViewIds.tv_doctor_name;
      TextView doctorNameText = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameText == null) {
        break missingId;
      }

      id = ViewIds.tv_specialty_name;
      TextView specialtyText = ViewBindings.findChildViewById(rootView, id);
      if (specialtyText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root cast requires a ConstraintLayout.
      return new ItemMedicationBinding((ConstraintLayout) rootView, doctorImage, medicineList,
          consultationDateText, doctorNameText, specialtyText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
