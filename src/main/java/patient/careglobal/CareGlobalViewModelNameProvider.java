package patient.careglobal;

import factory.DaggerFactory;

import checks.ProvidesChecks;

public final class CareGlobalViewModelNameProvider implements DaggerFactory {
  /**
   * Fails at provide time if the source returns null.
   */
  public static String provide() {
    return ProvidesChecks.checkNotNullFromProvides(CareGlobalViewModelNameSource.provide());
  }
}
