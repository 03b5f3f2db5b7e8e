/*
 * Dagger factory for that name. provide wraps it in checkNotNullFromProvides, which fails on a
 * null result, and get delegates to provide.
 */
package app.patient.visits;

import dagger.internal.Preconditions;

public final class RecentConsultationViewModelNameProvider implements dagger.internal.Factory {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RecentConsultationViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
