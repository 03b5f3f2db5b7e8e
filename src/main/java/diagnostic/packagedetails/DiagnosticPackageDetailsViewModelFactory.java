package diagnostic.packagedetails;

import checks.Preconditions;

import factories.DaggerFactory;

public final class DiagnosticPackageDetailsViewModelFactory implements DaggerFactory {
    /**
     * Returns the same name string, checked non-null as a provides result.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DiagnosticPackageDetailsViewModelNameProvider.provide());
    }
}
