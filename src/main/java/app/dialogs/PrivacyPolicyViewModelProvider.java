package app.dialogs;

import dagger.internal.Preconditions;

public final class PrivacyPolicyViewModelProvider implements bv.a_2 {

  public static String provide() {
    // Throws if the name is null, so callers always get a non-null string.
    return Preconditions.checkNotNullFromProvides(PrivacyPolicyViewModelName.provide());
  }
 }
