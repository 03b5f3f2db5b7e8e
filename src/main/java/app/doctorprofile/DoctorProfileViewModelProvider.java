/*
 * Exposes the doctor profile class-name string as a Dagger factory; both provide and get return it
 * after a null check.
 */
package app.doctorprofile;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class DoctorProfileViewModelProvider implements Factory {
    public static String provide() {
       return Preconditions.checkNotNullFromProvides(DoctorProfileViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
