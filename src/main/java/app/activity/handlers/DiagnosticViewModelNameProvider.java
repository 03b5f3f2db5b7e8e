/*
 * Dagger factory that returns the diagnostic view model name string after passing it through
 * Dagger's non-null check for provided values.
 */
package app.activity.handlers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiagnosticViewModelNameProvider implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DiagnosticViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
