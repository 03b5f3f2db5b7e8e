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
 * View binding for fragment_ehr_dashboard.
 */
public final class EhrDashboardBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.view.View consultationsPlaceholder;

  @NonNull
  public final android.view.View consultationsSection;

  @NonNull
  public final android.view.View diagnosticsPlaceholder;

  @NonNull
  public final android.view.View diagnosticsSection;

  @NonNull
  public final android.widget.LinearLayout layoutIncompleteProfile;

  @NonNull
  public final android.view.View medicationsPlaceholder;

  @NonNull
  public final android.view.View medicationsSection;

  @NonNull
  public final android.view.View patientDetailsPlaceholder;

  @NonNull
  public final android.widget.TextView patientInfo;

  @NonNull
  public final android.view.View patientPlaceholder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvConsultations;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDiagnostics;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMedications;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPersonalInfo;

  @NonNull
  public final HeaderToolbarBinding toolbar;

  private EhrDashboardBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.view.View consultationsPlaceholder, @NonNull android.view.View consultationsSection, @NonNull android.view.View diagnosticsPlaceholder, @NonNull android.view.View diagnosticsSection, @NonNull android.widget.LinearLayout layoutIncompleteProfile, @NonNull android.view.View medicationsPlaceholder, @NonNull android.view.View medicationsSection, @NonNull android.view.View patientDetailsPlaceholder, @NonNull android.widget.TextView patientInfo, @NonNull android.view.View patientPlaceholder, @NonNull androidx.recyclerview.widget.RecyclerView rvConsultations, @NonNull androidx.recyclerview.widget.RecyclerView rvDiagnostics, @NonNull androidx.recyclerview.widget.RecyclerView rvMedications, @NonNull androidx.recyclerview.widget.RecyclerView rvPersonalInfo, @NonNull HeaderToolbarBinding toolbar) {
    this.rootView = rootView;
    this.consultationsPlaceholder = consultationsPlaceholder;
    this.consultationsSection = consultationsSection;
    this.diagnosticsPlaceholder = diagnosticsPlaceholder;
    this.diagnosticsSection = diagnosticsSection;
    this.layoutIncompleteProfile = layoutIncompleteProfile;
    this.medicationsPlaceholder = medicationsPlaceholder;
    this.medicationsSection = medicationsSection;
    this.patientDetailsPlaceholder = patientDetailsPlaceholder;
    this.patientInfo = patientInfo;
    this.patientPlaceholder = patientPlaceholder;
    this.rvConsultations = rvConsultations;
    this.rvDiagnostics = rvDiagnostics;
    this.rvMedications = rvMedications;
    this.rvPersonalInfo = rvPersonalInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EhrDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EhrDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.alsatix.doctime.R.layout.fragment_ehr_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EhrDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alsatix.doctime.R.id.consultations_placeholder;
      android.view.View consultationsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (consultationsPlaceholder == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.consultations_section;
      android.view.View consultationsSection = ViewBindings.findChildViewById(rootView, id);
      if (consultationsSection == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.diagnostics_placeholder;
      android.view.View diagnosticsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsPlaceholder == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.diagnostics_section;
      android.view.View diagnosticsSection = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsSection == null) {
        break missingId;
      }

      id = ViewIds.layout_incomplete_profile;
      android.widget.LinearLayout layoutIncompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncompleteProfile == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.medications_placeholder;
      android.view.View medicationsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (medicationsPlaceholder == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.medications_section;
      android.view.View medicationsSection = ViewBindings.findChildViewById(rootView, id);
      if (medicationsSection == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.patient_details_placeholder;
      android.view.View patientDetailsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (patientDetailsPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.patient_info;
      android.widget.TextView patientInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientInfo == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.patient_placeholder;
      android.view.View patientPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (patientPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.rv_consultations;
      androidx.recyclerview.widget.RecyclerView rvConsultations = ViewBindings.findChildViewById(rootView, id);
      if (rvConsultations == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.rv_diagnostics;
      androidx.recyclerview.widget.RecyclerView rvDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnostics == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.rv_medications;
      androidx.recyclerview.widget.RecyclerView rvMedications = ViewBindings.findChildViewById(rootView, id);
      if (rvMedications == null) {
        break missingId;
      }

      id = ViewIds.rv_personal_info;
      androidx.recyclerview.widget.RecyclerView rvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalInfo == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      HeaderToolbarBinding binding_toolbar = HeaderToolbarBinding.bind(toolbar);

      return new EhrDashboardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, consultationsPlaceholder, consultationsSection, diagnosticsPlaceholder, diagnosticsSection, layoutIncompleteProfile, medicationsPlaceholder, medicationsSection, patientDetailsPlaceholder, patientInfo, patientPlaceholder, rvConsultations, rvDiagnostics, rvMedications, rvPersonalInfo, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
