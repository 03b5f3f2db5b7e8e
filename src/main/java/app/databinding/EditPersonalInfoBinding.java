/*
 * Holds typed references to the views of the edit-personal-info layout and builds them in one
 * pass. inflate creates the view tree and hands its root to bind. bind looks up each required
 * child by id and binds the doctor and patient includes through their own binding classes. It then
 * either returns a populated instance or throws naming the first id it could not find. All fields
 * are final and set once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class EditPersonalInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView backButton;

  /**
   * Built by passing the included layout's root view to DoctorEditProfileBinding.bind.
   */
  @NonNull
  public final DoctorEditProfileBinding doctorEdit;

  @NonNull
  public final PatientEditProfileBinding patientEdit;

  @NonNull
  public final TextView title;

  public EditPersonalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button saveButton,
      @NonNull ImageView backButton, @NonNull DoctorEditProfileBinding doctorEdit,
      @NonNull PatientEditProfileBinding patientEdit, @NonNull TextView title) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.backButton = backButton;
    this.doctorEdit = doctorEdit;
    this.patientEdit = patientEdit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, not the parent; the
    // parent only supplies layout parameters. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(LayoutIds.fragment_edit_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPersonalInfoBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only one missing id is
    // reported per call even when several are absent.
    missingId: {
      id = ViewIds.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = ViewIds.img_back_button;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = ViewIds.include_doctor_edit;
      View includeDoctorEdit = ViewBindings.findChildViewById(rootView, id);
      if (includeDoctorEdit == null) {
        break missingId;
      }
      // The include is bound only after it is found; an exception from
      // DoctorEditProfileBinding.bind is not caught here and ends this method.
      DoctorEditProfileBinding doctorEdit = DoctorEditProfileBinding.bind(includeDoctorEdit);

      id = ViewIds.include_patient_edit;
      View includePatientEdit = ViewBindings.findChildViewById(rootView, id);
      if (includePatientEdit == null) {
        break missingId;
      }
      PatientEditProfileBinding patientEdit = PatientEditProfileBinding.bind(includePatientEdit);

      // scroll_root and scroll_view must be present for binding to succeed, but neither is passed
      // to the constructor.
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

      id = ViewIds.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EditPersonalInfoBinding((ConstraintLayout) rootView, saveButton, imgBackButton,
          doctorEdit, patientEdit, txtTitle);
    }
    // Example: if btn_save is found but img_back_button is not, id still holds
    // ViewIds.img_back_button, so the message ends with that id's resource name in the
    // package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
