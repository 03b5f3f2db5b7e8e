/*
 * Dagger factory exposing that class name; checkNotNullFromProvides throws if provide returns
 * null, and get delegates to provide.
 */
package app.finddoctor;

import dagger.internal.Preconditions;

public final class FindDoctorViewModelNameProvider implements dagger.internal.Factory {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(FindDoctorViewModelName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
