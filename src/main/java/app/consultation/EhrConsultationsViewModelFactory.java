/*
 * Dagger factory that supplies the EHR consultations view model's class name string. It fails
 * through checkNotNullFromProvides if the provider returns null.
 */
package app.consultation;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class EhrConsultationsViewModelFactory implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(EhrConsultationsViewModelNameProvider.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
