/*
 * Binds one upcoming follow-up row: a round doctor photo, an online indicator, and nine text views
 * for doctor, consultation and timing details. inflate creates the row and calls bind. bind checks
 * twelve ids in order and builds the holder, or throws naming the first missing id. The
 * constructor then repeats two lookups itself, so imgDoctor and txtSeeDoctorNow search the same
 * ids that doctorImage and seeDoctorNowText were found under.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpcomingFollowUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView doctorImage;

  @NonNull
  public final ImageView onlineImage;

  @NonNull
  public final TextView consultationTypeText;

  @NonNull
  public final TextView createdAtText;

  @NonNull
  public final TextView degreeNamesText;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView followUpText;

  @NonNull
  public final TextView seeDoctorNowText;

  @NonNull
  public final TextView specialtyText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView visitedPersonText;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imgDoctor;

  @NonNull
  public final android.widget.TextView txtSeeDoctorNow;

  public UpcomingFollowUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView doctorImage, @NonNull ImageView onlineImage,
      @NonNull TextView consultationTypeText, @NonNull TextView createdAtText,
      @NonNull TextView degreeNamesText, @NonNull TextView doctorNameText,
      @NonNull TextView followUpText, @NonNull TextView seeDoctorNowText,
      @NonNull TextView specialtyText, @NonNull TextView timerText,
      @NonNull TextView visitedPersonText) {
    this.rootView = rootView;
    this.doctorImage = doctorImage;
    this.onlineImage = onlineImage;
    this.consultationTypeText = consultationTypeText;
    this.createdAtText = createdAtText;
    this.degreeNamesText = degreeNamesText;
    this.doctorNameText = doctorNameText;
    this.followUpText = followUpText;
    this.seeDoctorNowText = seeDoctorNowText;
    this.specialtyText = specialtyText;
    this.timerText = timerText;
    this.visitedPersonText = visitedPersonText;
    // These two fields come from findViewById on the root rather than from the arguments, and
    // nothing rejects an absent id here. With one view per id in the layout, imgDoctor is the same
    // object as doctorImage and txtSeeDoctorNow the same as seeDoctorNowText.
    this.imgDoctor = rootView.findViewById(ViewIds.img_doctor);
    this.txtSeeDoctorNow = rootView.findViewById(ViewIds.txt_see_doctor_now);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the row root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(LayoutIds.row_upcoming_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingFollowUpBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a failure reports that id; e.g. if txt_timer is
    // missing, the first ten ids were found and visited_person is never checked.
    int id;
    missingId: {
      id = ViewIds.cl_root;
      // cl_root must be found for bind to succeed, but it is not stored; the binding's root is the
      // cast rootView instead.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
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

      id = ViewIds.txt_consultation_type;
      TextView consultationTypeText = ViewBindings.findChildViewById(rootView, id);
      if (consultationTypeText == null) {
        break missingId;
      }

      id = ViewIds.txt_created_at;
      TextView createdAtText = ViewBindings.findChildViewById(rootView, id);
      if (createdAtText == null) {
        break missingId;
      }

      id = ViewIds.txt_degree_names;
      TextView degreeNamesText = ViewBindings.findChildViewById(rootView, id);
      if (degreeNamesText == null) {
        break missingId;
      }

      id = ViewIds.txt_doctor_name;
      TextView doctorNameText = ViewBindings.findChildViewById(rootView, id);
      if (doctorNameText == null) {
        break missingId;
      }

      id = ViewIds.txt_follow_up;
      TextView followUpText = ViewBindings.findChildViewById(rootView, id);
      if (followUpText == null) {
        break missingId;
      }

      id = ViewIds.txt_see_doctor_now;
      TextView seeDoctorNowText = ViewBindings.findChildViewById(rootView, id);
      if (seeDoctorNowText == null) {
        break missingId;
      }

      id = ViewIds.txt_specialty;
      TextView specialtyText = ViewBindings.findChildViewById(rootView, id);
      if (specialtyText == null) {
        break missingId;
      }

      id = ViewIds.txt_timer;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = ViewIds.visited_person;
      TextView visitedPersonText = ViewBindings.findChildViewById(rootView, id);
      if (visitedPersonText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; a row whose root has another type throws
      // ClassCastException instead of the missing-view message.
      return new UpcomingFollowUpBinding((ConstraintLayout) rootView, doctorImage, onlineImage,
          consultationTypeText, createdAtText, degreeNamesText, doctorNameText, followUpText,
          seeDoctorNowText, specialtyText, timerText, visitedPersonText);
    }
    // getResourceName turns the failed id into its resource name so the message identifies which
    // view the row layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
