package zalmetix;

import bv.a_2;

import dagger.internal.Preconditions;

public final class ZalmeTixViewModelProvider implements a_2 {
    public static String provide() {
        // checkNotNullFromProvides fails at once if the provided name is null.
        return Preconditions.checkNotNullFromProvides(ZalmeTixViewModelName.provide());
    }
}
