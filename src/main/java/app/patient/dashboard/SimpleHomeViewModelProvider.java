/*
 * Dagger factory that yields SimpleHomeViewModel's class name. get and provide return the same
 * string, and provide asserts that it is non-null.
 */
package app.patient.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimpleHomeViewModelProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SimpleHomeViewModelNameProvider.provide());
  }
}
