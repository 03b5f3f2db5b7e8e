/*
 * Dagger factory that returns SimpleMoreViewModelName's class-name string;
 * checkNotNullFromProvides throws if that value is null.
 */
package app.patienthome.more;

import dagger.internal.Preconditions;

public final class SimpleMoreViewModelProvider implements dagger.internal.Factory {

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SimpleMoreViewModelName
        .provide());
  }

    @Override
    public String get() {
        return provide();
    }
}
