package app.ehr.editpersonal;

import dagger.internal.Preconditions;

public final class EditPatientInfoViewModelNameBinder implements bv.a_2 {
    public static String provide() {
        // Throws if the provider returns null; the constant it returns never is.
        return Preconditions.checkNotNullFromProvides(EditPatientInfoViewModelNameProvider.provide());
    }
}
