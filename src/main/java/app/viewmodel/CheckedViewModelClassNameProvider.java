package app.viewmodel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the view model class name, checked to be non-null.
 */
public final class CheckedViewModelClassNameProvider implements Factory {
  /**
   * The wrapped value is a string literal, so it is never null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewModelClassNameProvider.provide());
  }

    @Override
    public String get() {
        return provide();
    }
}
