package app.doctorprofile;

import checks.ProvidesChecks;

import factories.DaggerFactory;

public final class DpReviewViewModelProvider implements DaggerFactory {
    /**
     * Returns the view-model name after a non-null check.
     */
    public static String provide() {
       return ProvidesChecks.checkNotNullFromProvides(DpReviewViewModelName.provide());
    }

}
