/*
 * Exposes the ongoing medications class-name string as a Dagger factory; both provide and get
 * return it after a null check.
 */
package app.ehr.ongoing;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class OngoingMedicationsViewModelProvider implements Factory {
    public static String provide() {
       return Preconditions.checkNotNullFromProvides(OngoingMedicationsViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
