package referral.ui;

import bv.a_2;

import dagger.internal.Preconditions;

public final class DoctimePointsViewModelClassProvider implements a_2 {

    /**
     * Fails only on null, which the constant literal never is.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DoctimePointsViewModelName.provide());
    }
}
