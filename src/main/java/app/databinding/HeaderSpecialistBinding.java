/*
 * Gives typed access to the views of the item_header_specialist_or_experienced layout. Callers
 * either inflate the layout through one of the inflate methods, which then call bind, or call bind
 * on a view that is already inflated. bind looks up 27 child views by id in a fixed order and
 * stops at the first one it cannot find, so a binding object exists only when every view was
 * found. Ids come partly from ViewIds and partly from the app's R.id class, and the layout must
 * define each of them. All fields are final and set once, so a binding always points to the same
 * view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * View binding for item_header_specialist_or_experienced.
 */
public final class HeaderSpecialistBinding implements ViewBinding {
  /**
   * The layout root, which is the same object passed to bind and cast to ConstraintLayout. getRoot
   * returns it, and callers add it to the screen or return it from an adapter.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView bgView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references at
   * once rather than to a single view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group consultationCenterGroup;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final android.widget.ImageView imgConsultationCenterLogo;

  @NonNull
  public final android.widget.ImageView imgDoctor;

  /**
   * bind only finds this RecyclerView. Adapter and layout manager are left to the caller, and it
   * shows no items until both are set.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSpecialty;

  /**
   * Typed as plain View, so a view of any class under the star1 id satisfies bind.
   */
  @NonNull
  public final android.view.View star1;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView txtActiveStatus;

  @NonNull
  public final android.widget.TextView txtAvailableFor;

  @NonNull
  public final android.widget.TextView txtConsultation;

  @NonNull
  public final android.widget.TextView txtConsultationCenter;

  @NonNull
  public final android.widget.TextView txtConsultationCenterName;

  @NonNull
  public final android.widget.TextView txtDegreeName;

  @NonNull
  public final android.widget.TextView txtDoctorName;

  @NonNull
  public final android.widget.TextView txtExpYears;

  @NonNull
  public final android.widget.TextView txtExperience;

  @NonNull
  public final android.widget.TextView txtFeeAmount;

  @NonNull
  public final android.widget.TextView txtInstantVideoCall;

  @NonNull
  public final android.widget.TextView txtMoneySymbol;

  @NonNull
  public final android.widget.TextView txtOnlineAppointment;

  @NonNull
  public final android.widget.TextView txtRating;

  @NonNull
  public final android.widget.TextView txtTotalRating;

  @NonNull
  public final android.widget.TextView txtTraining;

  @NonNull
  public final android.widget.TextView txtWorkingHospital;

  @NonNull
  public final android.widget.TextView txtWorkingIn;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed a
   * null check there. The argument order must match the field order, because most parameters share
   * the TextView type and a swap would still compile.
   */
  private HeaderSpecialistBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView bgView, @NonNull androidx.constraintlayout.widget.Group consultationCenterGroup, @NonNull android.widget.TextView countText, @NonNull android.widget.LinearLayout headerLayout, @NonNull android.widget.ImageView imgConsultationCenterLogo, @NonNull android.widget.ImageView imgDoctor, @NonNull androidx.recyclerview.widget.RecyclerView rvSpecialty, @NonNull android.view.View star1, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView txtActiveStatus, @NonNull android.widget.TextView txtAvailableFor, @NonNull android.widget.TextView txtConsultation, @NonNull android.widget.TextView txtConsultationCenter, @NonNull android.widget.TextView txtConsultationCenterName, @NonNull android.widget.TextView txtDegreeName, @NonNull android.widget.TextView txtDoctorName, @NonNull android.widget.TextView txtExpYears, @NonNull android.widget.TextView txtExperience, @NonNull android.widget.TextView txtFeeAmount, @NonNull android.widget.TextView txtInstantVideoCall, @NonNull android.widget.TextView txtMoneySymbol, @NonNull android.widget.TextView txtOnlineAppointment, @NonNull android.widget.TextView txtRating, @NonNull android.widget.TextView txtTotalRating, @NonNull android.widget.TextView txtTraining, @NonNull android.widget.TextView txtWorkingHospital, @NonNull android.widget.TextView txtWorkingIn) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.consultationCenterGroup = consultationCenterGroup;
    this.countText = countText;
    this.headerLayout = headerLayout;
    this.imgConsultationCenterLogo = imgConsultationCenterLogo;
    this.imgDoctor = imgDoctor;
    this.rvSpecialty = rvSpecialty;
    this.star1 = star1;
    this.titleText = titleText;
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
    this.txtTotalRating = txtTotalRating;
    this.txtTraining = txtTraining;
    this.txtWorkingHospital = txtWorkingHospital;
    this.txtWorkingIn = txtWorkingIn;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so those attributes are dropped. Use the three-argument form with a parent when
    // they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSpecialistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. With true the
    // inflater would return the parent instead of the layout root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(LayoutIds.item_header_specialist_or_experienced, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the freshly inflated root, so a layout missing any required id fails at once rather
    // than later at first use.
    return bind(root);
  }

  @NonNull
  public static HeaderSpecialistBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup most recently tried, so after a break it names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared throw below, and the
    // return at the end is reached only when every lookup succeeds. For example, if bg_view is
    // found but consultation_center_group is not, id keeps that group's id and the error names it.
    missingId: {
      id = ViewIds.bg_view;
      // findChildViewById searches the descendants of rootView, so a view found anywhere in the
      // tree counts, not just a direct child.
      android.widget.TextView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // This id comes from the app's R.id class rather than ViewIds. Either source works as long
      // as the id exists in the inflated layout.
      id = com.alsatix.doctime.R.id.consultation_center_group;
      androidx.constraintlayout.widget.Group consultationCenterGroup = ViewBindings.findChildViewById(rootView, id);
      if (consultationCenterGroup == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.count_text;
      android.widget.TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.header_layout;
      android.widget.LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.img_consultation_center_logo;
      android.widget.ImageView imgConsultationCenterLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgConsultationCenterLogo == null) {
        break missingId;
      }

      id = ViewIds.img_doctor;
      android.widget.ImageView imgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      id = ViewIds.rv_specialty;
      androidx.recyclerview.widget.RecyclerView rvSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialty == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.star1;
      android.view.View star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.title_text;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.txt_active_status;
      android.widget.TextView txtActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveStatus == null) {
        break missingId;
      }

      id = ViewIds.txt_available_for;
      android.widget.TextView txtAvailableFor = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableFor == null) {
        break missingId;
      }

      id = ViewIds.txt_consultation;
      android.widget.TextView txtConsultation = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultation == null) {
        break missingId;
      }

      id = ViewIds.txt_consultation_center;
      android.widget.TextView txtConsultationCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultationCenter == null) {
        break missingId;
      }

      id = ViewIds.txt_consultation_center_name;
      android.widget.TextView txtConsultationCenterName = ViewBindings.findChildViewById(rootView, id);
      if (txtConsultationCenterName == null) {
        break missingId;
      }

      id = ViewIds.txt_degree_name;
      android.widget.TextView txtDegreeName = ViewBindings.findChildViewById(rootView, id);
      if (txtDegreeName == null) {
        break missingId;
      }

      id = ViewIds.txt_doctor_name;
      android.widget.TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = ViewIds.txt_exp_years;
      android.widget.TextView txtExpYears = ViewBindings.findChildViewById(rootView, id);
      if (txtExpYears == null) {
        break missingId;
      }

      id = ViewIds.txt_experience;
      android.widget.TextView txtExperience = ViewBindings.findChildViewById(rootView, id);
      if (txtExperience == null) {
        break missingId;
      }

      id = ViewIds.txt_fee_amount;
      android.widget.TextView txtFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtFeeAmount == null) {
        break missingId;
      }

      id = ViewIds.txt_instant_video_call;
      android.widget.TextView txtInstantVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (txtInstantVideoCall == null) {
        break missingId;
      }

      id = ViewIds.txt_money_symbol;
      android.widget.TextView txtMoneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneySymbol == null) {
        break missingId;
      }

      id = ViewIds.txt_online_appointment;
      android.widget.TextView txtOnlineAppointment = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineAppointment == null) {
        break missingId;
      }

      id = ViewIds.txt_rating;
      android.widget.TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = ViewIds.txt_total_rating;
      android.widget.TextView txtTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRating == null) {
        break missingId;
      }

      id = ViewIds.txt_training;
      android.widget.TextView txtTraining = ViewBindings.findChildViewById(rootView, id);
      if (txtTraining == null) {
        break missingId;
      }

      id = ViewIds.txt_working_hospital;
      android.widget.TextView txtWorkingHospital = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkingHospital == null) {
        break missingId;
      }

      id = ViewIds.txt_working_in;
      android.widget.TextView txtWorkingIn = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkingIn == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-id error.
      return new HeaderSpecialistBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bgView, consultationCenterGroup, countText, headerLayout, imgConsultationCenterLogo, imgDoctor, rvSpecialty, star1, titleText, txtActiveStatus, txtAvailableFor, txtConsultation, txtConsultationCenter, txtConsultationCenterName, txtDegreeName, txtDoctorName, txtExpYears, txtExperience, txtFeeAmount, txtInstantVideoCall, txtMoneySymbol, txtOnlineAppointment, txtRating, txtTotalRating, txtTraining, txtWorkingHospital, txtWorkingIn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail with an exception instead of a partially filled binding, so every
    // @NonNull field of a returned instance holds a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
