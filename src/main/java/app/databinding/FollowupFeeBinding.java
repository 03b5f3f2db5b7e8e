/*
 * Wraps an inflated fee-details layout rooted in a ConstraintLayout, locating seventeen text views
 * by id once and exposing each as a public final field and through a getter. bind runs nineteen
 * lookups in a fixed order inside a labelled block. It builds the binding only when every required
 * child is found, and otherwise throws a NullPointerException that names the first absent id.
 * Apart from the view references, no state is kept and nothing changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import app.resources2.ViewIds;

/**
 * Each field is final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from; binding a different view needs a new instance.
 */
public final class FollowupFeeBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Field names come in families: most values have a Title label, and the two fee values also have
   * Previous and Vat companions, giving seventeen text views in all.
   */
  @NonNull
  public final TextView avgConsultationTime;

  @NonNull
  public final TextView avgConsultationTimeTitle;

  @NonNull
  public final TextView consultationFee;

  @NonNull
  public final TextView consultationFeePrevious;

  @NonNull
  public final TextView consultationFeeTitle;

  @NonNull
  public final TextView consultationFeeVat;

  @NonNull
  public final TextView doctorCode;

  @NonNull
  public final TextView doctorCodeTitle;

  @NonNull
  public final TextView followupFee;

  @NonNull
  public final TextView followupFeePrevious;

  @NonNull
  public final TextView followupFeeTitle;

  @NonNull
  public final TextView followupFeeVat;

  @NonNull
  public final TextView followupWithin;

  @NonNull
  public final TextView joinAt;

  @NonNull
  public final TextView joinAtTitle;

  @NonNull
  public final TextView patientAttend;

  @NonNull
  public final TextView patientAttendTitle;

  /**
   * Stores the references exactly as given with no lookup or null check, so code calling it
   * directly, rather than through bind, decides which views end up in each slot.
   */
  public FollowupFeeBinding(@NonNull ConstraintLayout root, @NonNull TextView avgConsultationTime,
      @NonNull TextView avgConsultationTimeTitle, @NonNull TextView consultationFee,
      @NonNull TextView consultationFeePrevious, @NonNull TextView consultationFeeTitle,
      @NonNull TextView consultationFeeVat, @NonNull TextView doctorCode,
      @NonNull TextView doctorCodeTitle, @NonNull TextView followupFee,
      @NonNull TextView followupFeePrevious, @NonNull TextView followupFeeTitle,
      @NonNull TextView followupFeeVat, @NonNull TextView followupWithin, @NonNull TextView joinAt,
      @NonNull TextView joinAtTitle, @NonNull TextView patientAttend,
      @NonNull TextView patientAttendTitle) {
    this.root = root;
    this.avgConsultationTime = avgConsultationTime;
    this.avgConsultationTimeTitle = avgConsultationTimeTitle;
    this.consultationFee = consultationFee;
    this.consultationFeePrevious = consultationFeePrevious;
    this.consultationFeeTitle = consultationFeeTitle;
    this.consultationFeeVat = consultationFeeVat;
    this.doctorCode = doctorCode;
    this.doctorCodeTitle = doctorCodeTitle;
    this.followupFee = followupFee;
    this.followupFeePrevious = followupFeePrevious;
    this.followupFeeTitle = followupFeeTitle;
    this.followupFeeVat = followupFeeVat;
    this.followupWithin = followupWithin;
    this.joinAt = joinAt;
    this.joinAtTitle = joinAtTitle;
    this.patientAttend = patientAttend;
    this.patientAttendTitle = patientAttendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Control leaves the labelled block either by returning the finished binding or by break, and
   * only break reaches the throw below; id always holds the id of the most recent lookup.
   */
  @NonNull
  public static FollowupFeeBinding bind(@NonNull View view) {
    int id;
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // instead of the missing-view message.
    ConstraintLayout followupFeeHolder = (ConstraintLayout) view;

    missingId: {
      // The flexbox and guideline are required but not kept: a layout lacking either still makes
      // bind throw, though nothing here uses them afterwards.
      id = ViewIds.fl_followup;
      FlexboxLayout flFollowup = ViewBindings.findChildViewById(view, id);
      if (flFollowup == null) break missingId;
      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(view, id);
      if (guideline == null) break missingId;
      // Setting id before each lookup makes the error name that exact view; for example, a layout
      // without tv_doctor_code passes the first eight checks and reaches the throw with id equal
      // to ViewIds.tv_doctor_code, discarding the views already found.
      id = ViewIds.tv_avg_consultation_time;
      TextView avgConsultationTime = ViewBindings.findChildViewById(view, id);
      if (avgConsultationTime == null) break missingId;
      id = ViewIds.tv_avg_consultation_time_title;
      TextView avgConsultationTimeTitle = ViewBindings.findChildViewById(view, id);
      if (avgConsultationTimeTitle == null) break missingId;
      id = ViewIds.tv_consultation_fee;
      TextView consultationFee = ViewBindings.findChildViewById(view, id);
      if (consultationFee == null) break missingId;
      id = ViewIds.tv_consultation_fee_previous;
      TextView consultationFeePrevious = ViewBindings.findChildViewById(view, id);
      if (consultationFeePrevious == null) break missingId;
      id = ViewIds.tv_consultation_fee_title;
      TextView consultationFeeTitle = ViewBindings.findChildViewById(view, id);
      if (consultationFeeTitle == null) break missingId;
      id = ViewIds.tv_consultation_fee_vat;
      TextView consultationFeeVat = ViewBindings.findChildViewById(view, id);
      if (consultationFeeVat == null) break missingId;
      id = ViewIds.tv_doctor_code;
      TextView doctorCode = ViewBindings.findChildViewById(view, id);
      if (doctorCode == null) break missingId;
      id = ViewIds.tv_doctor_code_title;
      TextView doctorCodeTitle = ViewBindings.findChildViewById(view, id);
      if (doctorCodeTitle == null) break missingId;
      id = ViewIds.tv_followup_fee;
      TextView followupFee = ViewBindings.findChildViewById(view, id);
      if (followupFee == null) break missingId;
      id = ViewIds.tv_followup_fee_previous;
      TextView followupFeePrevious = ViewBindings.findChildViewById(view, id);
      if (followupFeePrevious == null) break missingId;
      id = ViewIds.tv_followup_fee_title;
      TextView followupFeeTitle = ViewBindings.findChildViewById(view, id);
      if (followupFeeTitle == null) break missingId;
      id = ViewIds.tv_followup_fee_vat;
      TextView followupFeeVat = ViewBindings.findChildViewById(view, id);
      if (followupFeeVat == null) break missingId;
      id = ViewIds.tv_followup_within;
      TextView followupWithin = ViewBindings.findChildViewById(view, id);
      if (followupWithin == null) break missingId;
      id = ViewIds.tv_join_at;
      TextView joinAt = ViewBindings.findChildViewById(view, id);
      if (joinAt == null) break missingId;
      id = ViewIds.tv_join_at_title;
      TextView joinAtTitle = ViewBindings.findChildViewById(view, id);
      if (joinAtTitle == null) break missingId;
      id = ViewIds.tv_patient_attend;
      TextView patientAttend = ViewBindings.findChildViewById(view, id);
      if (patientAttend == null) break missingId;
      id = ViewIds.tv_patient_attend_title;
      TextView patientAttendTitle = ViewBindings.findChildViewById(view, id);
      if (patientAttendTitle == null) break missingId;
      // Arguments follow the constructor's parameter order; since every one is a TextView, a
      // swapped pair would still compile and wire labels to the wrong fields.
      return new FollowupFeeBinding(followupFeeHolder, avgConsultationTime, avgConsultationTimeTitle,
          consultationFee, consultationFeePrevious, consultationFeeTitle, consultationFeeVat,
          doctorCode, doctorCodeTitle, followupFee, followupFeePrevious, followupFeeTitle,
          followupFeeVat, followupWithin, joinAt, joinAtTitle, patientAttend, patientAttendTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message; it throws Resources.NotFoundException instead if the id has no resource entry.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Each getter from here on returns its public final field unchanged, so the field and the getter
   * always yield the same view.
   */
  @NonNull
  public TextView getTvAvgConsultationTime() {
    return avgConsultationTime;
  }

  @NonNull
  public TextView getTvAvgConsultationTimeTitle() {
    return avgConsultationTimeTitle;
  }

  @NonNull
  public TextView getTvConsultationFee() {
    return consultationFee;
  }

  @NonNull
  public TextView getTvConsultationFeePrevious() {
    return consultationFeePrevious;
  }

  @NonNull
  public TextView getTvConsultationFeeTitle() {
    return consultationFeeTitle;
  }

  @NonNull
  public TextView getTvConsultationFeeVat() {
    return consultationFeeVat;
  }

  @NonNull
  public TextView getTvDoctorCode() {
    return doctorCode;
  }

  @NonNull
  public TextView getTvDoctorCodeTitle() {
    return doctorCodeTitle;
  }

  @NonNull
  public TextView getTvFollowupFee() {
    return followupFee;
  }

  @NonNull
  public TextView getTvFollowupFeePrevious() {
    return followupFeePrevious;
  }

  @NonNull
  public TextView getTvFollowupFeeTitle() {
    return followupFeeTitle;
  }

  @NonNull
  public TextView getTvFollowupFeeVat() {
    return followupFeeVat;
  }

  /**
   * Returns followupWithin; the getter name includes Fee while the field name does not, so a
   * search for one will not find the other.
   */
  @NonNull
  public TextView getTvFollowupFeeWithin() {
    return followupWithin;
  }

  @NonNull
  public TextView getTvJoinAt() {
    return joinAt;
  }

  @NonNull
  public TextView getTvJoinAtTitle() {
    return joinAtTitle;
  }

  @NonNull
  public TextView getTvPatientAttend() {
    return patientAttend;
  }

  @NonNull
  public TextView getTvPatientAttendTitle() {
    return patientAttendTitle;
  }
}
