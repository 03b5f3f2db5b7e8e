/*
 * Exposes the CareGlobalViewModel class name as a Dagger Factory, checking that the source's value
 * is not null before returning it.
 */
package patient.careglobal;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CareGlobalViewModelNameProvider implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CareGlobalViewModelNameSource.provide());
  }

    @Override
    public String get() {
        return provide();
    }
}
