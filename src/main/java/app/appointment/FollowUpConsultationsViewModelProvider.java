/*
 * Dagger factory that returns the follow-up consultations view model's class name, checked
 * non-null; get() and provide() return the same value.
 */
package app.appointment;

import dagger.internal.Preconditions;

public final class FollowUpConsultationsViewModelProvider implements dagger.internal.Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(FollowUpConsultationsViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
