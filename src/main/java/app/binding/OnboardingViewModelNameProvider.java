package app.binding;

import ks.Preconditions;

public final class OnboardingViewModelNameProvider implements bv.a_2 {

  /**
   * Fails at once if the supplied name is null instead of handing null out.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingViewModelName.provide());
  }
}
