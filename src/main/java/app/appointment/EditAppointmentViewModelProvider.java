/*
 * Dagger factory that returns the edit-appointment view model's class name, checked non-null;
 * get() and the static provide() return the same value.
 */
package app.appointment;

import dagger.internal.Preconditions;

public final class EditAppointmentViewModelProvider implements dagger.internal.Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(EditAppointmentViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
