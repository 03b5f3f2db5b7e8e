/*
 * Injection hook that supplies dependencies to an AddPatientFragment instance.
 */
package app.patient.ui;

public interface AddPatientFragmentInjector {
    void injectAddPatientFragment(AddPatientFragment addPatientFragment);
}
