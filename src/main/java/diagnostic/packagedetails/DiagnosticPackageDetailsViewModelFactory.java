/*
 * Dagger factory that returns the diagnostic package details view model's class name. It rejects a
 * null result from the provider through checkNotNullFromProvides.
 */
package diagnostic.packagedetails;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DiagnosticPackageDetailsViewModelFactory implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DiagnosticPackageDetailsViewModelNameProvider.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
