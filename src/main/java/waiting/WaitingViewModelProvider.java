package waiting;

public final class WaitingViewModelProvider implements bv.a_2 {
  public static String provide() {
    // Returns the WaitingViewModelName string after passing it through checkNotNullFromProvides.
    return ks.b_2.checkNotNullFromProvides(WaitingViewModelName.provide());
  }
}
