/*
 * Hilt entry point in the fragment component; the manage-patients base fragment casts its
 * component to this interface to inject ManagePatientsFragment.
 */
package ehr.patientselection.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import com.alsatix.doctime.ehr.ui.patient_selection.presentations.ManagePatientsFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ManagePatientsFragmentInjector {
    void injectManagePatientsFragment(ManagePatientsFragment managePatientsFragment);
}
