/*
 * Dagger factory that returns the view model class name from DiagnosticTestViewModelClassName
 * through both static provide() and get(), failing if it is null.
 */
package app.diagnostic.tests;

import dagger.internal.Preconditions;

public final class ViewModelClassNameProvider implements dagger.internal.Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiagnosticTestViewModelClassName.provide());
  }

    @Override
    public String get() {
        return provide();
    }
}
