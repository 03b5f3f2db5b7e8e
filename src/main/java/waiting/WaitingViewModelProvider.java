/*
 * Dagger factory that supplies the WaitingViewModel name. It fails through Dagger's check if the
 * provided value is null.
 */
package waiting;

public final class WaitingViewModelProvider implements dagger.internal.Factory {
  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(WaitingViewModelName.provide());
  }

    @Override
    public String get() {
        return provide();
    }
}
