/*
 * Maps the views of the fragment_ehr_dashboard layout onto typed, non-null fields so callers can
 * reach them without their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each required view by id in a fixed order, wraps each included layout
 * in that layout's own binding, and passes everything to the private constructor. The first id
 * that cannot be found aborts binding with a NullPointerException naming that id, so a partly
 * filled instance is never returned. The root must be a ConstraintLayout, because bind casts it to
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for fragment_ehr_dashboard. The toolbar, patient header, incomplete-profile notice
 * and loading placeholders are included layouts with their own bindings.
 */
public final class EhrDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it with the very view it was given, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Included layouts such as this one are stored as their child bindings rather than as views.
   * Their inner views are therefore reached one level down, through the child binding's own
   * fields.
   */
  @NonNull
  public final LayoutEhrToolbarBinding toolbar;

  @NonNull
  public final ShimmerEhrPatientInfoBinding patientPlaceholder;

  @NonNull
  public final LayoutEhrPatientInfoBinding patientInfo;

  @NonNull
  public final android.widget.TextView tvPersonalInfoLabel;

  @NonNull
  public final android.widget.ImageView addPersonalInfoButton;

  @NonNull
  public final ShimmerEhrPatientDetailsBinding patientDetailsPlaceholder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPersonalInfo;

  @NonNull
  public final LayoutIncompleteProfileBinding layoutIncompleteProfile;

  /**
   * The medications, consultations and diagnostics sections each expose a LinearLayout container
   * plus its label, add button, placeholder binding, list and view-more text. bind looks all of
   * them up from the same root, not from inside the section container.
   */
  @NonNull
  public final android.widget.LinearLayout medicationsSection;

  @NonNull
  public final android.widget.TextView tvMedicationsLabel;

  @NonNull
  public final android.widget.ImageView addMedicationButton;

  @NonNull
  public final ShimmerEhrOngoingMedicationsBinding medicationsPlaceholder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMedications;

  /**
   * Like every other view here, this TextView is only fetched by bind. No listener or text is
   * attached in this class.
   */
  @NonNull
  public final android.widget.TextView tvViewMoreMedications;

  @NonNull
  public final android.widget.LinearLayout consultationsSection;

  @NonNull
  public final android.widget.TextView tvConsultationHistoryLabel;

  @NonNull
  public final android.widget.ImageView addConsultationButton;

  @NonNull
  public final ShimmerEhrConsultationsBinding consultationsPlaceholder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvConsultations;

  @NonNull
  public final android.widget.TextView tvViewMoreConsultations;

  @NonNull
  public final android.widget.LinearLayout diagnosticsSection;

  @NonNull
  public final android.widget.TextView tvDiagnosticReportsLabel;

  @NonNull
  public final android.widget.ImageView addDiagnosticButton;

  @NonNull
  public final ShimmerEhrConsultationsBinding diagnosticsPlaceholder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDiagnostics;

  @NonNull
  public final android.widget.TextView tvViewMoreReports;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after every lookup
   * has succeeded, which is why each field can be read without a null check.
   */
  private EhrDashboardBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull LayoutEhrToolbarBinding toolbar,
      @NonNull ShimmerEhrPatientInfoBinding patientPlaceholder,
      @NonNull LayoutEhrPatientInfoBinding patientInfo,
      @NonNull android.widget.TextView tvPersonalInfoLabel,
      @NonNull android.widget.ImageView addPersonalInfoButton,
      @NonNull ShimmerEhrPatientDetailsBinding patientDetailsPlaceholder,
      @NonNull androidx.recyclerview.widget.RecyclerView rvPersonalInfo,
      @NonNull LayoutIncompleteProfileBinding layoutIncompleteProfile,
      @NonNull android.widget.LinearLayout medicationsSection,
      @NonNull android.widget.TextView tvMedicationsLabel,
      @NonNull android.widget.ImageView addMedicationButton,
      @NonNull ShimmerEhrOngoingMedicationsBinding medicationsPlaceholder,
      @NonNull androidx.recyclerview.widget.RecyclerView rvMedications,
      @NonNull android.widget.TextView tvViewMoreMedications,
      @NonNull android.widget.LinearLayout consultationsSection,
      @NonNull android.widget.TextView tvConsultationHistoryLabel,
      @NonNull android.widget.ImageView addConsultationButton,
      @NonNull ShimmerEhrConsultationsBinding consultationsPlaceholder,
      @NonNull androidx.recyclerview.widget.RecyclerView rvConsultations,
      @NonNull android.widget.TextView tvViewMoreConsultations,
      @NonNull android.widget.LinearLayout diagnosticsSection,
      @NonNull android.widget.TextView tvDiagnosticReportsLabel,
      @NonNull android.widget.ImageView addDiagnosticButton,
      @NonNull ShimmerEhrConsultationsBinding diagnosticsPlaceholder,
      @NonNull androidx.recyclerview.widget.RecyclerView rvDiagnostics,
      @NonNull android.widget.TextView tvViewMoreReports) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.patientPlaceholder = patientPlaceholder;
    this.patientInfo = patientInfo;
    this.tvPersonalInfoLabel = tvPersonalInfoLabel;
    this.addPersonalInfoButton = addPersonalInfoButton;
    this.patientDetailsPlaceholder = patientDetailsPlaceholder;
    this.rvPersonalInfo = rvPersonalInfo;
    this.layoutIncompleteProfile = layoutIncompleteProfile;
    this.medicationsSection = medicationsSection;
    this.tvMedicationsLabel = tvMedicationsLabel;
    this.addMedicationButton = addMedicationButton;
    this.medicationsPlaceholder = medicationsPlaceholder;
    this.rvMedications = rvMedications;
    this.tvViewMoreMedications = tvViewMoreMedications;
    this.consultationsSection = consultationsSection;
    this.tvConsultationHistoryLabel = tvConsultationHistoryLabel;
    this.addConsultationButton = addConsultationButton;
    this.consultationsPlaceholder = consultationsPlaceholder;
    this.rvConsultations = rvConsultations;
    this.tvViewMoreConsultations = tvViewMoreConsultations;
    this.diagnosticsSection = diagnosticsSection;
    this.tvDiagnosticReportsLabel = tvDiagnosticReportsLabel;
    this.addDiagnosticButton = addDiagnosticButton;
    this.diagnosticsPlaceholder = diagnosticsPlaceholder;
    this.rvDiagnostics = rvDiagnostics;
    this.tvViewMoreReports = tvViewMoreReports;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflated root takes no layout
   * params from a container and is not attached anywhere.
   */
  @NonNull
  public static EhrDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static EhrDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of parent, and that root is the view bind needs. A non-null parent still supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(com.alsatix.doctime.R.layout.fragment_ehr_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, root has already been added to parent at this point. Any
    // exception bind throws for a missing id therefore leaves the view attached.
    return bind(root);
  }

  @NonNull
  public static EhrDashboardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails and control breaks out of the
    // block, it still names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw below. Only a complete set of views reaches the return inside
    // it.
    missingId: {
      id = com.alsatix.doctime.R.id.toolbar;
      // Included layouts are first found as plain views and then handed to that layout's binding
      // class to be wrapped.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      LayoutEhrToolbarBinding toolbar = LayoutEhrToolbarBinding.bind(toolbarView);

      // Lookups run in declaration order, and the first failure ends the search. For example, if
      // both patient_placeholder and rv_medications were absent, only patient_placeholder would be
      // reported.
      id = com.alsatix.doctime.R.id.patient_placeholder;
      View patientPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (patientPlaceholderView == null) {
        break missingId;
      }
      ShimmerEhrPatientInfoBinding patientPlaceholder = ShimmerEhrPatientInfoBinding.bind(patientPlaceholderView);

      id = com.alsatix.doctime.R.id.patient_info;
      View patientInfoView = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoView == null) {
        break missingId;
      }
      LayoutEhrPatientInfoBinding patientInfo = LayoutEhrPatientInfoBinding.bind(patientInfoView);

      id = com.alsatix.doctime.R.id.tv_personal_info_label;
      // For plain views, the generic findChildViewById takes its target type from the variable. A
      // view of another class under this id therefore fails here with a ClassCastException instead
      // of returning null.
      android.widget.TextView tvPersonalInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoLabel == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.add_personal_info_button;
      android.widget.ImageView addPersonalInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPersonalInfoButton == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.patient_details_placeholder;
      View patientDetailsPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (patientDetailsPlaceholderView == null) {
        break missingId;
      }
      ShimmerEhrPatientDetailsBinding patientDetailsPlaceholder = ShimmerEhrPatientDetailsBinding.bind(patientDetailsPlaceholderView);

      id = com.alsatix.doctime.R.id.rv_personal_info;
      androidx.recyclerview.widget.RecyclerView rvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalInfo == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.layout_incomplete_profile;
      View layoutIncompleteProfileView = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncompleteProfileView == null) {
        break missingId;
      }
      LayoutIncompleteProfileBinding layoutIncompleteProfile = LayoutIncompleteProfileBinding.bind(layoutIncompleteProfileView);

      id = com.alsatix.doctime.R.id.medications_section;
      android.widget.LinearLayout medicationsSection = ViewBindings.findChildViewById(rootView, id);
      if (medicationsSection == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_medications_label;
      android.widget.TextView tvMedicationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicationsLabel == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.add_medication_button;
      android.widget.ImageView addMedicationButton = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationButton == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.medications_placeholder;
      View medicationsPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (medicationsPlaceholderView == null) {
        break missingId;
      }
      ShimmerEhrOngoingMedicationsBinding medicationsPlaceholder = ShimmerEhrOngoingMedicationsBinding.bind(medicationsPlaceholderView);

      id = com.alsatix.doctime.R.id.rv_medications;
      androidx.recyclerview.widget.RecyclerView rvMedications = ViewBindings.findChildViewById(rootView, id);
      if (rvMedications == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_view_more_medications;
      android.widget.TextView tvViewMoreMedications = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreMedications == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.consultations_section;
      android.widget.LinearLayout consultationsSection = ViewBindings.findChildViewById(rootView, id);
      if (consultationsSection == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_consultation_history_label;
      android.widget.TextView tvConsultationHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultationHistoryLabel == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.add_consultation_button;
      android.widget.ImageView addConsultationButton = ViewBindings.findChildViewById(rootView, id);
      if (addConsultationButton == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.consultations_placeholder;
      View consultationsPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (consultationsPlaceholderView == null) {
        break missingId;
      }
      ShimmerEhrConsultationsBinding consultationsPlaceholder = ShimmerEhrConsultationsBinding.bind(consultationsPlaceholderView);

      id = com.alsatix.doctime.R.id.rv_consultations;
      androidx.recyclerview.widget.RecyclerView rvConsultations = ViewBindings.findChildViewById(rootView, id);
      if (rvConsultations == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_view_more_consultations;
      android.widget.TextView tvViewMoreConsultations = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreConsultations == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.diagnostics_section;
      android.widget.LinearLayout diagnosticsSection = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsSection == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_diagnostic_reports_label;
      android.widget.TextView tvDiagnosticReportsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosticReportsLabel == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.add_diagnostic_button;
      android.widget.ImageView addDiagnosticButton = ViewBindings.findChildViewById(rootView, id);
      if (addDiagnosticButton == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.diagnostics_placeholder;
      View diagnosticsPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsPlaceholderView == null) {
        break missingId;
      }
      // Uses the same binding type as consultationsPlaceholder, but is built from the
      // diagnostics_placeholder view. The two fields are separate instances over different views.
      ShimmerEhrConsultationsBinding diagnosticsPlaceholder = ShimmerEhrConsultationsBinding.bind(diagnosticsPlaceholderView);

      id = com.alsatix.doctime.R.id.rv_diagnostics;
      androidx.recyclerview.widget.RecyclerView rvDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnostics == null) {
        break missingId;
      }

      id = com.alsatix.doctime.R.id.tv_view_more_reports;
      android.widget.TextView tvViewMoreReports = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreReports == null) {
        break missingId;
      }

      // The root's type is checked only here. A root of any other class passes every lookup and
      // then fails with a ClassCastException.
      return new EhrDashboardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          toolbar,
          patientPlaceholder,
          patientInfo,
          tvPersonalInfoLabel,
          addPersonalInfoButton,
          patientDetailsPlaceholder,
          rvPersonalInfo,
          layoutIncompleteProfile,
          medicationsSection,
          tvMedicationsLabel,
          addMedicationButton,
          medicationsPlaceholder,
          rvMedications,
          tvViewMoreMedications,
          consultationsSection,
          tvConsultationHistoryLabel,
          addConsultationButton,
          consultationsPlaceholder,
          rvConsultations,
          tvViewMoreConsultations,
          diagnosticsSection,
          tvDiagnosticReportsLabel,
          addDiagnosticButton,
          diagnosticsPlaceholder,
          rvDiagnostics,
          tvViewMoreReports);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into a readable name of the form package:type/entry, for example one ending in
    // id/rv_medications.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
