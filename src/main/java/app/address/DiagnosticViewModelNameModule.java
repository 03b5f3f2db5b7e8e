/*
 * Dagger factory for the view model name string; checkNotNullFromProvides throws if the provider
 * returns null.
 */
package app.address;

public final class DiagnosticViewModelNameModule implements dagger.internal.Factory {
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DiagnosticViewModelNameProvider.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
