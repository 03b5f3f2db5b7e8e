/*
 * Dagger factory that exposes that class name; get and provide return it after Dagger's null check
 * on provided values.
 */
package app.binding;

import dagger.internal.Preconditions;

public final class OnboardingViewModelNameProvider implements dagger.internal.Factory {

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingViewModelName.provide());
  }

    @Override
    public String get() {
        return provide();
    }
}
