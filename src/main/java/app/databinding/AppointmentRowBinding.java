/*
 * Binds the views of one appointment row layout to typed fields, starting either from a fresh
 * inflation or from a root that is already inflated. inflate creates the row and hands it to bind.
 * bind looks up each required child id in a fixed order, stops at the first id with no view and
 * throws a NullPointerException naming that id's resource. When every lookup succeeds, bind casts
 * the root to ConstraintLayout and passes nine child views to the constructor, which stores them
 * in final fields; getRoot returns that same root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class AppointmentRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView doctorImage;

  @NonNull
  public final ImageView onlineImage;

  @NonNull
  public final TextView consultationType;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView degreeNames;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView iAmReady;

  @NonNull
  public final TextView specialty;

  @NonNull
  public final TextView visitedPerson;

  public AppointmentRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView doctorImage, @NonNull ImageView onlineImage,
      @NonNull TextView consultationType, @NonNull TextView createdAt,
      @NonNull TextView degreeNames, @NonNull TextView doctorName, @NonNull TextView iAmReady,
      @NonNull TextView specialty, @NonNull TextView visitedPerson) {
    this.root = rootView;
    this.doctorImage = doctorImage;
    this.onlineImage = onlineImage;
    this.consultationType = consultationType;
    this.createdAt = createdAt;
    this.degreeNames = degreeNames;
    this.doctorName = doctorName;
    this.iAmReady = iAmReady;
    this.specialty = specialty;
    this.visitedPerson = visitedPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppointmentRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row itself rather than the
    // parent, and bind needs the row as its root. The parent is still passed so that the row's
    // layout parameters are generated from it. When attachToParent is true the row is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.row_upcoming_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentRowBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break on any missing view leaves this block and reaches the throw below, with id still
    // holding the id that failed; full success returns from inside the block. Example: if
    // img_online is absent, cl_root, img_arrow_more and img_doctor pass, id is set to img_online,
    // and the exception names img_online even if later ids are also missing.
    missingId: {
      id = ViewIds.cl_root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // img_arrow_more must exist for bind to succeed, but no field keeps it. The same holds for
      // cl_root above and for ll_buttons, txt_edit_information and txt_timer below.
      id = ViewIds.img_arrow_more;
      ImageView imgArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowMore == null) {
        break missingId;
      }

      id = ViewIds.img_doctor;
      CircleImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorImage == null) {
        break missingId;
      }

      id = ViewIds.img_online;
      ImageView onlineImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineImage == null) {
        break missingId;
      }

      id = ViewIds.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = ViewIds.txt_consultation_type;
      TextView consultationType = ViewBindings.findChildViewById(rootView, id);
      if (consultationType == null) {
        break missingId;
      }

      id = ViewIds.txt_created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = ViewIds.txt_degree_names;
      TextView degreeNames = ViewBindings.findChildViewById(rootView, id);
      if (degreeNames == null) {
        break missingId;
      }

      id = ViewIds.txt_doctor_name;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = ViewIds.txt_edit_information;
      TextView txtEditInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtEditInformation == null) {
        break missingId;
      }

      id = ViewIds.txt_i_am_ready;
      TextView iAmReady = ViewBindings.findChildViewById(rootView, id);
      if (iAmReady == null) {
        break missingId;
      }

      id = ViewIds.txt_specialty;
      TextView specialty = ViewBindings.findChildViewById(rootView, id);
      if (specialty == null) {
        break missingId;
      }

      id = ViewIds.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = ViewIds.visited_person;
      TextView visitedPerson = ViewBindings.findChildViewById(rootView, id);
      if (visitedPerson == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even after
      // every child lookup has passed.
      return new AppointmentRowBinding((ConstraintLayout) rootView, doctorImage, onlineImage,
          consultationType, createdAt, degreeNames, doctorName, iAmReady, specialty, visitedPerson);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
