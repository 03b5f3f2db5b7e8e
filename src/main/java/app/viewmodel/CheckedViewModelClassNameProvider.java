package app.viewmodel;

import checks.ProvidesChecks;
import inject.DaggerFactory;

/**
 * Provides the view model class name, checked to be non-null.
 */
public final class CheckedViewModelClassNameProvider implements DaggerFactory {
  /**
   * The wrapped value is a string literal, so it is never null.
   */
  public static String provide() {
    return ProvidesChecks.checkNotNullFromProvides(ViewModelClassNameProvider.provide());
  }
}
