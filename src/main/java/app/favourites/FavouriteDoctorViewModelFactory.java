/*
 * Builds a FavouriteDoctorViewModel from the application, a FetchEvriTorUseCase and a
 * DeleteFavouriteDoctorUseCase, passed to its constructor in that order. Each call returns a new
 * instance.
 */
package app.favourites;

import android.app.Application;

import com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouriteDoctorViewModel;

import app.favourite.DeleteFavouriteDoctorUseCase;
import app.favourite.FetchEvriTorUseCase;

import dagger.internal.Factory;

public final class FavouriteDoctorViewModelFactory {
    public static FavouriteDoctorViewModel newInstance(Application application, FetchEvriTorUseCase fetchEvriTorUseCase, DeleteFavouriteDoctorUseCase deleteFavouriteDoctorUseCase) {
        return new FavouriteDoctorViewModel(application, fetchEvriTorUseCase, deleteFavouriteDoctorUseCase);
    }
}
