package app.doctorprofile;

import checks.ProvidesChecks;

import factories.DaggerFactory;

public final class DoctorProfileViewModelProvider implements DaggerFactory {
    /**
     * Returns the view-model name after a non-null check.
     */
    public static String provide() {
       return ProvidesChecks.checkNotNullFromProvides(DoctorProfileViewModelName.provide());
    }

}
