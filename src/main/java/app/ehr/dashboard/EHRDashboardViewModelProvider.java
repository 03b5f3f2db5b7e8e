/*
 * Dagger factory that returns the view-model name string and fails if the provided value is null.
 */
package app.ehr.dashboard;

public final class EHRDashboardViewModelProvider implements dagger.internal.Factory {
    public static String provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EHRDashboardViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
