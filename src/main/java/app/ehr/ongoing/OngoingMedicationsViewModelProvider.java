package app.ehr.ongoing;

import checks.ProvidesChecks;

import factories.DaggerFactory;

public final class OngoingMedicationsViewModelProvider implements DaggerFactory {
    /**
     * Returns the view-model name after a non-null check.
     */
    public static String provide() {
       return ProvidesChecks.checkNotNullFromProvides(OngoingMedicationsViewModelName.provide());
    }

}
