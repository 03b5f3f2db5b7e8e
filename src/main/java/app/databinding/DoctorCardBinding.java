/*
 * Holds typed references to the views of a doctor card row, so callers can fill them without
 * repeated lookups. inflate builds the row from its layout resource, optionally adds it to a
 * parent, and hands it to bind. bind looks up thirty child views in a fixed order. It keeps
 * twenty-five of them plus the root in final fields, and stops at the first missing id with a
 * NullPointerException that names it. The root must be a ConstraintLayout, or the cast in bind
 * fails.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class DoctorCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View bgView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references. One call
   * can therefore show or hide that whole set.
   */
  @NonNull
  public final Group consultationCenterGroup;

  /**
   * Typed as ShapeableImageView, so the view bound to this id must be of that class. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgConsultationCenterLogo;

  @NonNull
  public final ImageView imgDoctor;

  /**
   * bind sets no adapter or layout manager on this list. The caller has to supply both before it
   * shows items.
   */
  @NonNull
  public final RecyclerView rvSpecialty;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final TextView txtActiveStatus;

  @NonNull
  public final TextView txtAvailableFor;

  @NonNull
  public final TextView txtConsultation;

  @NonNull
  public final TextView txtConsultationCenter;

  @NonNull
  public final TextView txtConsultationCenterName;

  @NonNull
  public final TextView txtDegreeName;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtExpYears;

  @NonNull
  public final TextView txtExperience;

  @NonNull
  public final TextView txtFeeAmount;

  @NonNull
  public final TextView txtInstantVideoCall;

  @NonNull
  public final TextView txtMoneySymbol;

  @NonNull
  public final TextView txtOnlineAppointment;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtSpecialty;

  @NonNull
  public final TextView txtTotalRating;

  @NonNull
  public final TextView txtTraining;

  @NonNull
  public final TextView txtWorkingHospital;

  @NonNull
  public final TextView txtWorkingIn;

  /**
   * Stores the given views without any checks. Only bind ensures that every argument was found in
   * the same tree and that none is null.
   */
  public DoctorCardBinding(@NonNull ConstraintLayout root, @NonNull View bgView,
      @NonNull Group consultationCenterGroup, @NonNull ShapeableImageView imgConsultationCenterLogo,
      @NonNull ImageView imgDoctor, @NonNull RecyclerView rvSpecialty, @NonNull ImageView star1,
      @NonNull TextView txtActiveStatus, @NonNull TextView txtAvailableFor,
      @NonNull TextView txtConsultation, @NonNull TextView txtConsultationCenter,
      @NonNull TextView txtConsultationCenterName, @NonNull TextView txtDegreeName,
      @NonNull TextView txtDoctorName, @NonNull TextView txtExpYears,
      @NonNull TextView txtExperience, @NonNull TextView txtFeeAmount,
      @NonNull TextView txtInstantVideoCall, @NonNull TextView txtMoneySymbol,
      @NonNull TextView txtOnlineAppointment, @NonNull TextView txtRating,
      @NonNull TextView txtSpecialty, @NonNull TextView txtTotalRating,
      @NonNull TextView txtTraining, @NonNull TextView txtWorkingHospital,
      @NonNull TextView txtWorkingIn) {
    this.root = root;
    this.bgView = bgView;
    this.consultationCenterGroup = consultationCenterGroup;
    this.imgConsultationCenterLogo = imgConsultationCenterLogo;
    this.imgDoctor = imgDoctor;
    this.rvSpecialty = rvSpecialty;
    this.star1 = star1;
    this.txtActiveStatus = txtActiveStatus;
    this.txtAvailableFor = txtAvailableFor;
    this.txtConsultation = txtConsultation;
    this.txtConsultationCenter = txtConsultationCenter;
    this.txtConsultationCenterName = txtConsultationCenterName;
    this.txtDegreeName = txtDegreeName;
    this.txtDoctorName = txtDoctorName;
    this.txtExpYears = txtExpYears;
    this.txtExperience = txtExperience;
    this.txtFeeAmount = txtFeeAmount;
    this.txtInstantVideoCall = txtInstantVideoCall;
    this.txtMoneySymbol = txtMoneySymbol;
    this.txtOnlineAppointment = txtOnlineAppointment;
    this.txtRating = txtRating;
    this.txtSpecialty = txtSpecialty;
    this.txtTotalRating = txtTotalRating;
    this.txtTraining = txtTraining;
    this.txtWorkingHospital = txtWorkingHospital;
    this.txtWorkingIn = txtWorkingIn;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToParent false. The inflater still uses parent to build layout params, but
   * it returns the row itself rather than the parent. The row is then added by hand.
   */
  @NonNull
  public static DoctorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.row_doctor_card_new, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable; otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView. If a lookup fails, the row has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DoctorCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check jumps past this block with id set to the failing lookup. For example, if
    // txt_doctor_name is missing, the sixteen earlier lookups succeeded, and the message names
    // txt_doctor_name.
    missingId: {
      id = ViewIds.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // cl_doctor_info, flexbox_available_for, img_arrow, img_doctor_card and view_dot_line are
      // required like the rest but are never stored. Callers cannot reach them through this
      // binding.
      id = ViewIds.cl_doctor_info;
      ConstraintLayout clDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDoctorInfo == null) {
        break missingId;
      }

      id = ViewIds.flexbox_available_for;
      FlexboxLayout flexboxAvailableFor = ViewBindings.findChildViewById(rootView, id);
      if (flexboxAvailableFor == null) {
        break missingId;
      }

      id = ViewIds.group_consultation_center;
      Group consultationCenterGroup = ViewBindings.findChildViewById(rootView, id);
      if (consultationCenterGroup == null) {
        break missingId;
      }

      id = ViewIds.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = ViewIds.img_consultation_center_logo;
      // findChildViewById is generic, so the cast to ShapeableImageView happens at this
      // assignment. A view of another class with this id throws ClassCastException instead of
      // returning null.
      ShapeableImageView imgConsultationCenterLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgConsultationCenterLogo == null) {
        break missingId;
      }

      id = ViewIds.img_doctor;
      ImageView imgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      id = ViewIds.img_doctor_card;
      CardView imgDoctorCard = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorCard == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first
      // eight lookups succeed. A view missing earlier is reported before the root type is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.rv_specialty;
      RecyclerView rvSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialty == null) {
        break missingId;
      }

      id = ViewIds.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = ViewIds.txt_active_status;
      TextView txtActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveStatus == null) {
        break missingId;
      }

      id = ViewIds.txt_available_for;
      TextView txtAvailableFor = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableFor == null) {
        break missingId;
      }

      id = ViewIds.txt_consultation;
      TextView txtConsultation = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultation == null) {
        break missingId;
      }

      id = ViewIds.txt_consultation_center;
      TextView txtConsultationCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultationCenter == null) {
        break missingId;
      }

      id = ViewIds.txt_consultation_center_name;
      TextView txtConsultationCenterName = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultationCenterName == null) {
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

      id = ViewIds.txt_exp_years;
      TextView txtExpYears = ViewBindings.findChildViewById(rootView, id);
      if (txtExpYears == null) {
        break missingId;
      }

      id = ViewIds.txt_experience;
      TextView txtExperience = ViewBindings.findChildViewById(rootView, id);
      if (txtExperience == null) {
        break missingId;
      }

      id = ViewIds.txt_fee_amount;
      TextView txtFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtFeeAmount == null) {
        break missingId;
      }

      id = ViewIds.txt_instant_video_call;
      TextView txtInstantVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (txtInstantVideoCall == null) {
        break missingId;
      }

      id = ViewIds.txt_money_symbol;
      TextView txtMoneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneySymbol == null) {
        break missingId;
      }

      id = ViewIds.txt_online_appointment;
      TextView txtOnlineAppointment = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineAppointment == null) {
        break missingId;
      }

      id = ViewIds.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = ViewIds.txt_specialty;
      TextView txtSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialty == null) {
        break missingId;
      }

      id = ViewIds.txt_total_rating;
      TextView txtTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRating == null) {
        break missingId;
      }

      id = ViewIds.txt_training;
      TextView txtTraining = ViewBindings.findChildViewById(rootView, id);
      if (txtTraining == null) {
        break missingId;
      }

      id = ViewIds.txt_working_hospital;
      TextView txtWorkingHospital = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkingHospital == null) {
        break missingId;
      }

      id = ViewIds.txt_working_in;
      TextView txtWorkingIn = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkingIn == null) {
        break missingId;
      }

      id = ViewIds.view_dot_line;
      View viewDotLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDotLine == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Most of them are TextViews,
      // so swapping two still compiles but puts the wrong view in a field.
      return new DoctorCardBinding(root, bgView, consultationCenterGroup,
          imgConsultationCenterLogo, imgDoctor, rvSpecialty, star1, txtActiveStatus,
          txtAvailableFor, txtConsultation, txtConsultationCenter, txtConsultationCenterName,
          txtDegreeName, txtDoctorName, txtExpYears, txtExperience, txtFeeAmount,
          txtInstantVideoCall, txtMoneySymbol, txtOnlineAppointment, txtRating, txtSpecialty,
          txtTotalRating, txtTraining, txtWorkingHospital, txtWorkingIn);
    }
    // getResourceName resolves the failed id into a name for the message. If the id is not a known
    // resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
