/*
 * Binds the doctor-experience list item layout, giving typed access to the name, department,
 * designation, employment-status and period text views and their title labels. Callers either
 * inflate the layout through inflate, which then calls bind, or pass an already inflated root to
 * bind directly. bind checks every required child in turn and fails on the first one that is
 * missing. The layout root must be a ConstraintLayout for the final cast to succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Each value view is paired with a title view, and tvName stands alone; all ten references are
 * final and set once in the constructor.
 */
public final class ItemDoctorExperienceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentTitle;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvDesignationTitle;

  @NonNull
  public final TextView tvEmpStatus;

  @NonNull
  public final TextView tvEmpStatusTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodTitle;

  public ItemDoctorExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDepartment, @NonNull TextView tvDepartmentTitle,
      @NonNull TextView tvDesignation, @NonNull TextView tvDesignationTitle,
      @NonNull TextView tvEmpStatus, @NonNull TextView tvEmpStatusTitle, @NonNull TextView tvName,
      @NonNull TextView tvPeriod, @NonNull TextView tvPeriodTitle) {
    this.rootView = rootView;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvDesignation = tvDesignation;
    this.tvDesignationTitle = tvDesignationTitle;
    this.tvEmpStatus = tvEmpStatus;
    this.tvEmpStatusTitle = tvEmpStatusTitle;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
    this.tvPeriodTitle = tvPeriodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates without attaching so that inflate returns the item root itself, then adds it
   * by hand when asked; a true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ItemDoctorExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_doctor_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the view is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemDoctorExperienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The barrier, inner content layout and guideline are only checked for presence; bind fails
      // without them but the binding keeps no reference to them.
      id = ViewIds.barrier_employmentStatus;
      Barrier barrierEmployment = ViewBindings.findChildViewById(rootView, id);
      if (barrierEmployment == null) {
        break missingId;
      }

      id = ViewIds.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The text views are looked up in the same order the constructor takes them, value view
      // before its title.
      id = ViewIds.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = ViewIds.tv_department_title;
      TextView tvDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_designation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = ViewIds.tv_designation_title;
      TextView tvDesignationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignationTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_emp_status;
      TextView tvEmpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_emp_status_title;
      TextView tvEmpStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpStatusTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = ViewIds.tv_period_title;
      TextView tvPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed.
      return new ItemDoctorExperienceBinding((ConstraintLayout) rootView, tvDepartment,
          tvDepartmentTitle, tvDesignation, tvDesignationTitle, tvEmpStatus, tvEmpStatusTitle,
          tvName, tvPeriod, tvPeriodTitle);
    }
    // getResourceName converts the last tried id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
