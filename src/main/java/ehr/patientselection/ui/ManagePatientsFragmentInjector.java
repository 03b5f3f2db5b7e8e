package ehr.patientselection.ui;

import com.alsatix.doctime.ehr.ui.patient_selection.presentations.ManagePatientsFragment;

/**
 * The generated component implements this. HiltManagePatientsFragmentBase.inject casts to it once
 * per fragment instance.
 */
public interface ManagePatientsFragmentInjector {
    void injectManagePatientsFragment(ManagePatientsFragment managePatientsFragment);
}
