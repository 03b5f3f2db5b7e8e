/*
 * Binds a list-item layout rooted at a ConstraintLayout and exposes the image, text and Layer
 * views of a visit card. bind checks each required child id in a fixed order and passes the views
 * it finds to the constructor; a missing one ends the call with an exception that names its id.
 * The constructor also fills six more text fields itself with findViewById on the root. Those six
 * are therefore set from whatever the tree holds at construction time, not by the checks in bind.
 * inflate takes the same bind path after inflating item_active_missed_visit.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemActiveMissedVisitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icRightArrow;

  @NonNull
  public final ImageView imgDoctorCard;

  @NonNull
  public final ShapeableImageView imgPatientPhoto;

  /**
   * A ConstraintLayout Layer helper, so visibility or transforms set on it apply to each view it
   * references.
   */
  @NonNull
  public final Layer layerVisitStatus;

  @NonNull
  public final TextView txtActiveStatus;

  @NonNull
  public final TextView txtDegreeName;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtPatientInfo;

  @NonNull
  public final TextView txtPatientName;

  /**
   * Set in the constructor from the view with id txt_patient_indo, separately from the
   * txtPatientInfo constructor argument.
   */
  @NonNull
  public final android.widget.TextView txtPatientIndo;

  @NonNull
  public final android.widget.TextView tvDoctorDegree;

  @NonNull
  public final android.widget.TextView tvDoctorName;

  @NonNull
  public final android.widget.TextView tvDoctorStatus;

  @NonNull
  public final android.widget.TextView tvPatientInfo;

  @NonNull
  public final android.widget.TextView tvPatientName;

  /**
   * Takes the views that bind has already checked. bind fills the txtPatientInfo argument with the
   * view it found under txt_patient_indo.
   */
  public ItemActiveMissedVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icRightArrow, @NonNull ImageView imgDoctorCard,
      @NonNull ShapeableImageView imgPatientPhoto, @NonNull Layer layerVisitStatus,
      @NonNull TextView txtActiveStatus, @NonNull TextView txtDegreeName,
      @NonNull TextView txtDoctorName, @NonNull TextView txtPatientInfo,
      @NonNull TextView txtPatientName) {
    this.rootView = rootView;
    this.icRightArrow = icRightArrow;
    this.imgDoctorCard = imgDoctorCard;
    this.imgPatientPhoto = imgPatientPhoto;
    this.layerVisitStatus = layerVisitStatus;
    this.txtActiveStatus = txtActiveStatus;
    this.txtDegreeName = txtDegreeName;
    this.txtDoctorName = txtDoctorName;
    this.txtPatientInfo = txtPatientInfo;
    this.txtPatientName = txtPatientName;
    // findViewById checks the root itself first and then its descendants, and returns null when
    // nothing has the id. Unlike bind, these six lookups raise no error when an id is absent; they
    // leave the field null.
    this.txtPatientIndo = rootView.findViewById(ViewIds.txt_patient_indo);
    this.tvDoctorDegree = rootView.findViewById(ViewIds.tv_doctor_degree);
    this.tvDoctorName = rootView.findViewById(ViewIds.tv_doctor_name);
    this.tvDoctorStatus = rootView.findViewById(com.alsatix.doctime.R.id.tv_doctor_status);
    this.tvPatientInfo = rootView.findViewById(ViewIds.tv_patient_info);
    this.tvPatientName = rootView.findViewById(ViewIds.tv_patient_name);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveMissedVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards means bind always gets the
    // inflated item root.
    View root = inflater.inflate(LayoutIds.item_active_missed_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveMissedVisitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups stop at the first absent id. For example, if both img_doctor_card and
      // txt_degree_name are missing, only img_doctor_card is reported.
      id = ViewIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.ic_right_arrow;
      ImageView icRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (icRightArrow == null) {
        break missingId;
      }

      id = ViewIds.img_doctor_card;
      ImageView imgDoctorCard = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorCard == null) {
        break missingId;
      }

      id = ViewIds.img_patient_photo;
      ShapeableImageView imgPatientPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPatientPhoto == null) {
        break missingId;
      }

      id = ViewIds.layer_visit_status;
      Layer layerVisitStatus = ViewBindings.findChildViewById(rootView, id);
      if (layerVisitStatus == null) {
        break missingId;
      }

      id = ViewIds.txt_active_status;
      TextView txtActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveStatus == null) {
        break missingId;
      }

      id = ViewIds.txt_degree_name;
      TextView txtDegreeName = ViewBindings.findChildViewById(rootView, id);
      if (txtDegreeName == null) {
        break missingId;
      }

      id = ViewIds.txt_doctor_name;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      // The view found here is what becomes txtPatientInfo, because of the argument order in the
      // constructor call below.
      id = ViewIds.txt_patient_indo;
      TextView txtPatientIndo = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientIndo == null) {
        break missingId;
      }

      id = ViewIds.txt_patient_name;
      TextView txtPatientName = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientName == null) {
        break missingId;
      }

      id = ViewIds.view_seperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, so txtPatientIndo goes into the
      // txtPatientInfo slot.
      return new ItemActiveMissedVisitBinding((ConstraintLayout) rootView, icRightArrow,
          imgDoctorCard, imgPatientPhoto, layerVisitStatus, txtActiveStatus, txtDegreeName,
          txtDoctorName, txtPatientIndo, txtPatientName);
    }
    // Turns the failing id into its resource name for the exception message, which helps trace a
    // layout that no longer matches this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
