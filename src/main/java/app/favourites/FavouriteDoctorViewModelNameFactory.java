package app.favourites;

import inject.DaggerFactory;

import providers.ProvidesChecks;

public final class FavouriteDoctorViewModelNameFactory implements DaggerFactory {
    /**
     * Fails fast if the name provider ever returns null.
     */
    public static String provide() {
        return ProvidesChecks.checkNotNullFromProvides(FavouriteDoctorViewModelNames.provide());
    }
}
