package app.consultation;

import checks.Preconditions;

import factories.DaggerFactory;

public final class EhrConsultationsViewModelFactory implements DaggerFactory {
    /**
     * Returns the same name string, checked non-null as a provides result.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(EhrConsultationsViewModelNameProvider.provide());
    }
}
