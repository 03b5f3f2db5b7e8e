/*
 * Static injector that sets an AddPatientFragment's mobileNumberValidationUseCase field to the
 * given validator.
 */
package app.patient.ui;

import app.login.input.MobileNumberValidator;

public final class MobileValidationInjector {
    public static void injectMobileNumberValidationUseCase(AddPatientFragment addPatientFragment, MobileNumberValidator mobileNumberValidator) {
        addPatientFragment.mobileNumberValidationUseCase = mobileNumberValidator;
    }
}
