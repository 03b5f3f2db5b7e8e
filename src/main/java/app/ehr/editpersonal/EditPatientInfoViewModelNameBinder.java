/*
 * Dagger factory that returns the edit-patient view model's class name from
 * EditPatientInfoViewModelNameProvider, failing if that value is null.
 */
package app.ehr.editpersonal;

import dagger.internal.Preconditions;

public final class EditPatientInfoViewModelNameBinder implements dagger.internal.Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(EditPatientInfoViewModelNameProvider.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
