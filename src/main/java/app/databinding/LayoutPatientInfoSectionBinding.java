/*
 * Binds the patient information section layout, checking every required child before building the
 * binding. bind walks a fixed list of view IDs, keeps the ones the binding exposes, and throws on
 * the first absent view, naming its resource. The constructor stores the found views and looks up
 * the two age inputs and the weight input again by ID under the root. Several IDs are checked only
 * for presence and never stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.ViewIds;

public final class LayoutPatientInfoSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView diagnosticName;

  @NonNull
  public final ImageView diagnosticsLogo;

  @NonNull
  public final CircleImageView patientImage;

  @NonNull
  public final ImageView partnerImage;

  @NonNull
  public final TextView partnerTitle;

  @NonNull
  public final TextView patientDetails;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final android.widget.EditText ageMonthsInput;

  @NonNull
  public final android.widget.EditText ageYearsInput;

  @NonNull
  public final android.widget.EditText weightInput;

  /**
   * The constructor runs no null checks of its own. Called directly, it stores whatever it is
   * given, and the three inputs come back null if the root's tree lacks them.
   */
  public LayoutPatientInfoSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diagnosticName, @NonNull ImageView diagnosticsLogo,
      @NonNull CircleImageView patientImage, @NonNull ImageView partnerImage,
      @NonNull TextView partnerTitle, @NonNull TextView patientDetails,
      @NonNull TextView patientName, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView testTitle) {
    this.rootView = rootView;
    this.diagnosticName = diagnosticName;
    this.diagnosticsLogo = diagnosticsLogo;
    this.patientImage = patientImage;
    this.partnerImage = partnerImage;
    this.partnerTitle = partnerTitle;
    this.patientDetails = patientDetails;
    this.patientName = patientName;
    this.containerLayout = containerLayout;
    this.testTitle = testTitle;
    // These inputs are searched with findViewById over the tree under rootView rather than taken
    // as parameters. They are therefore filled even when the constructor is called without bind.
    this.ageMonthsInput = rootView.findViewById(com.alsatix.doctime.R.id.age_months_input);
    this.ageYearsInput = rootView.findViewById(com.alsatix.doctime.R.id.age_years_input);
    this.weightInput = rootView.findViewById(com.alsatix.doctime.R.id.weight_input);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientInfoSectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break as soon as a lookup returns null. id still holds the ID
    // that failed, and the code after the block turns it into the error message. Reaching the
    // return inside the block means every check passed.
    missingId: {
      id = ViewIds.dash_3;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = ViewIds.dash_4;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = ViewIds.diagnostic_name;
      TextView diagnosticName = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticName == null) {
        break missingId;
      }

      id = ViewIds.diagnostics_logo;
      ImageView diagnosticsLogo = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsLogo == null) {
        break missingId;
      }

      // img_edit_profile, like dash_3, dash_4 and patient_info, must exist but is not kept in any
      // field.
      id = ViewIds.img_edit_profile;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = ViewIds.img_patient;
      CircleImageView patientImage = ViewBindings.findChildViewById(rootView, id);
      if (patientImage == null) {
        break missingId;
      }

      id = ViewIds.partner_image;
      ImageView partnerImage = ViewBindings.findChildViewById(rootView, id);
      if (partnerImage == null) {
        break missingId;
      }

      id = ViewIds.partner_title;
      TextView partnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnerTitle == null) {
        break missingId;
      }

      id = ViewIds.patient_details;
      TextView patientDetails = ViewBindings.findChildViewById(rootView, id);
      if (patientDetails == null) {
        break missingId;
      }

      id = ViewIds.patient_info;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = ViewIds.patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      // The root itself serves as containerLayout, so containerLayout and rootView end up as the
      // same object. If the root is not a ConstraintLayout, this cast throws ClassCastException
      // before the remaining lookups run.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = ViewIds.txt_test_lits;
      TextView testTitle = ViewBindings.findChildViewById(rootView, id);
      if (testTitle == null) {
        break missingId;
      }

      // The three input IDs are checked here only for presence. The constructor finds them again
      // by ID.
      id = com.alsatix.doctime.R.id.age_months_input;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.age_years_input;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.weight_input;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new LayoutPatientInfoSectionBinding((ConstraintLayout) rootView, diagnosticName,
          diagnosticsLogo, patientImage, partnerImage, partnerTitle, patientDetails, patientName,
          containerLayout, testTitle);
    }
    // getResourceName yields the package-qualified name, ending in id/patient_name when
    // patient_name was the missing view. It throws if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
