/*
 * Dagger factory whose get returns the qualified view-model name from PrivacyPolicyViewModelName.
 * checkNotNullFromProvides throws if that value were null.
 */
package app.dialogs;

import dagger.internal.Preconditions;

public final class PrivacyPolicyViewModelProvider implements dagger.internal.Factory {

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrivacyPolicyViewModelName.provide());
  }
 

    @Override
    public String get() {
        return provide();
    }
}
