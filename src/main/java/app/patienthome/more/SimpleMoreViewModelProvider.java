package app.patienthome.more;

import dagger.internal.Preconditions;

public final class SimpleMoreViewModelProvider implements bv.a_2 {

  public static String provide() {
    // Throws on a null name, which the literal never is.
    return Preconditions.checkNotNullFromProvides(SimpleMoreViewModelName
        .provide());
  }
}
