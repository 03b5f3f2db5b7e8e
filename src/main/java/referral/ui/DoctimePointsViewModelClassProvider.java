/*
 * A Dagger factory that returns the points view model's class name, and fails if the name is null.
 */
package referral.ui;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DoctimePointsViewModelClassProvider implements Factory {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DoctimePointsViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
