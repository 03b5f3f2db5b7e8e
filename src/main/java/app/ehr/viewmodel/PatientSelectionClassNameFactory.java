/*
 * Supplies the PatientSelectionViewModel class-name string from PatientSelectionClassName. Both
 * provide() and get() return it after Dagger's not-null check.
 */
package app.ehr.viewmodel;

import dagger.internal.Preconditions;

public final class PatientSelectionClassNameFactory implements dagger.internal.Factory {

    public static String provide() {
        String provide = PatientSelectionClassName.provide();
        return Preconditions.checkNotNullFromProvides(provide);
    }

    @Override
    public String get() {
        return provide();
    }
}
