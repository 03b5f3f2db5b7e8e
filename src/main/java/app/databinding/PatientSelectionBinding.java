/*
 * Binds the fragment_patient_selection layout, exposing buttons, container layouts, a search
 * field, images, a rating bar, a RecyclerView and many text views as typed fields. inflate creates
 * the view tree detached and passes its root to bind. bind resolves every required child, stores
 * most of them, and hands them in one fixed order to the constructor. Any absent child aborts
 * binding with that child's resource name, so layout edits that remove an ID break at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PatientSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnFollowUp;

  @NonNull
  public final Button btnFollowUpLater;

  @NonNull
  public final ConstraintLayout clAppointment;

  @NonNull
  public final ConstraintLayout clDoctorInfo;

  @NonNull
  public final ConstraintLayout clFollowUpFee;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as the CircleImageView class from the de.hdodenhof library, so the view under img_doctor
   * must be that class.
   */
  @NonNull
  public final CircleImageView imgDoctor;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * The binding sets no adapter or layout manager; the RecyclerView is exposed exactly as
   * inflated.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvManagePatient;

  @NonNull
  public final TextView txtAppointmentSchedule;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtFoundDoctor;

  @NonNull
  public final TextView txtNotEmergency;

  @NonNull
  public final TextView txtPatientQueue;

  @NonNull
  public final TextView txtQueueCount;

  @NonNull
  public final TextView txtRatingCount;

  @NonNull
  public final TextView txtSelectAPatient;

  @NonNull
  public final TextView txtSpeciality;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments are positional and match the field list. Most are TextView, so swapping two in the
   * bind call still compiles but wires the wrong views. Any new view must be added at the same
   * position in both places.
   */
  public PatientSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFollowUp,
      @NonNull Button btnFollowUpLater, @NonNull ConstraintLayout clAppointment,
      @NonNull ConstraintLayout clDoctorInfo, @NonNull ConstraintLayout clFollowUpFee,
      @NonNull EditText etSearch, @NonNull ImageView imgBackButton, @NonNull ImageView imgClose,
      @NonNull CircleImageView imgDoctor, @NonNull ImageView imgTitle,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvManagePatient, @NonNull TextView txtAppointmentSchedule,
      @NonNull TextView txtDate, @NonNull TextView txtDialogTitle, @NonNull TextView txtDoctorName,
      @NonNull TextView txtFoundDoctor, @NonNull TextView txtNotEmergency,
      @NonNull TextView txtPatientQueue, @NonNull TextView txtQueueCount,
      @NonNull TextView txtRatingCount, @NonNull TextView txtSelectAPatient,
      @NonNull TextView txtSpeciality, @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnFollowUp = btnFollowUp;
    this.btnFollowUpLater = btnFollowUpLater;
    this.clAppointment = clAppointment;
    this.clDoctorInfo = clDoctorInfo;
    this.clFollowUpFee = clFollowUpFee;
    this.etSearch = etSearch;
    this.imgBackButton = imgBackButton;
    this.imgClose = imgClose;
    this.imgDoctor = imgDoctor;
    this.imgTitle = imgTitle;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.tvManagePatient = tvManagePatient;
    this.txtAppointmentSchedule = txtAppointmentSchedule;
    this.txtDate = txtDate;
    this.txtDialogTitle = txtDialogTitle;
    this.txtDoctorName = txtDoctorName;
    this.txtFoundDoctor = txtFoundDoctor;
    this.txtNotEmergency = txtNotEmergency;
    this.txtPatientQueue = txtPatientQueue;
    this.txtQueueCount = txtQueueCount;
    this.txtRatingCount = txtRatingCount;
    this.txtSelectAPatient = txtSelectAPatient;
    this.txtSpeciality = txtSpeciality;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, which bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_patient_selection, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientSelectionBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    // The check order decides which ID is reported when several are absent. If both txt_date and
    // txt_title are missing, txt_date is named because it is checked first.
    missingId: {
      id = R.id.btn_follow_up;
      Button btnFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowUp == null) {
        break missingId;
      }

      id = R.id.btn_follow_up_later;
      Button btnFollowUpLater = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowUpLater == null) {
        break missingId;
      }

      id = R.id.cl_appointment;
      ConstraintLayout clAppointment = ViewBindings.findChildViewById(rootView, id);
      if (clAppointment == null) {
        break missingId;
      }

      id = R.id.cl_doctor_info;
      ConstraintLayout clDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDoctorInfo == null) {
        break missingId;
      }

      id = R.id.cl_follow_up_fee;
      ConstraintLayout clFollowUpFee = ViewBindings.findChildViewById(rootView, id);
      if (clFollowUpFee == null) {
        break missingId;
      }

      // cl_root is required to exist but gets no field. The same holds for layout_doctor_profile,
      // ll_bottom and ll_title below.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back_button;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_doctor;
      // The generic lookup result is cast to CircleImageView on assignment. A view of another
      // class under this ID throws ClassCastException here instead of yielding null.
      CircleImageView imgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      // Checked for presence only.
      id = R.id.layout_doctor_profile;
      ConstraintLayout layoutDoctorProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorProfile == null) {
        break missingId;
      }

      // Checked for presence only.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Checked for presence only.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_manage_patient;
      TextView tvManagePatient = ViewBindings.findChildViewById(rootView, id);
      if (tvManagePatient == null) {
        break missingId;
      }

      id = R.id.txt_appointment_schedule;
      TextView txtAppointmentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointmentSchedule == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_doctor_name;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = R.id.txt_found_doctor;
      TextView txtFoundDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtFoundDoctor == null) {
        break missingId;
      }

      id = R.id.txt_not_emergency;
      TextView txtNotEmergency = ViewBindings.findChildViewById(rootView, id);
      if (txtNotEmergency == null) {
        break missingId;
      }

      id = R.id.txt_patient_queue;
      TextView txtPatientQueue = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientQueue == null) {
        break missingId;
      }

      id = R.id.txt_queue_count;
      TextView txtQueueCount = ViewBindings.findChildViewById(rootView, id);
      if (txtQueueCount == null) {
        break missingId;
      }

      id = R.id.txt_rating_count;
      TextView txtRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingCount == null) {
        break missingId;
      }

      id = R.id.txt_select_a_patient;
      TextView txtSelectAPatient = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAPatient == null) {
        break missingId;
      }

      id = R.id.txt_speciality;
      TextView txtSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeciality == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. The arguments must follow
      // the constructor's order.
      return new PatientSelectionBinding((ConstraintLayout) rootView, btnFollowUp,
          btnFollowUpLater, clAppointment, clDoctorInfo, clFollowUpFee, etSearch, imgBackButton,
          imgClose, imgDoctor, imgTitle, ratingBar, recyclerView, tvManagePatient,
          txtAppointmentSchedule, txtDate, txtDialogTitle, txtDoctorName, txtFoundDoctor,
          txtNotEmergency, txtPatientQueue, txtQueueCount, txtRatingCount, txtSelectAPatient,
          txtSpeciality, txtTime, txtTitle);
    }
    // The message gives the full resource name. For a missing rating_bar it ends in
    // package:id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
