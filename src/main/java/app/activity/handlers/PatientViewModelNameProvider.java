package app.activity.handlers;

import bv.a_2;
import dagger.internal.Preconditions;

public final class PatientViewModelNameProvider implements a_2 {
    public static String provide() {
        // Dagger check: a null name throws instead of being provided.
        return Preconditions.checkNotNullFromProvides(PatientViewModelName.provide());
    }
}
