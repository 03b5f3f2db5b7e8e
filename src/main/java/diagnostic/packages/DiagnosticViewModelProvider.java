/*
 * Dagger factory for that ViewModel class name: get delegates to the static provide, which checks
 * the name is not null.
 */
package diagnostic.packages;

import dagger.internal.Preconditions;

public final class DiagnosticViewModelProvider implements dagger.internal.Factory {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DiagnosticViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
