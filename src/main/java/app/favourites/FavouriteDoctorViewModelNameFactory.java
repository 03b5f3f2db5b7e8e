/*
 * Supplies the view-model key string from FavouriteDoctorViewModelNames through both the static
 * provide and Factory.get. checkNotNullFromProvides throws if that string is null.
 */
package app.favourites;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class FavouriteDoctorViewModelNameFactory implements Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(FavouriteDoctorViewModelNames.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
