/*
 * Builds a PopularSpecialistsAllViewModel from an Application and a FetchDoctorsUseCase, handing
 * both straight to its constructor without checking them.
 */
package app.ui.hilt;

import android.app.Application;

import app.patienthome.usecase.FetchDoctorsUseCase;

import com.alsatix.doctime.patienthome.ui.popularSpecialistsAll.PopularSpecialistsAllViewModel;

public final class PopularSpecialistsAllViewModelFactory {

    public static PopularSpecialistsAllViewModel newInstance(Application application, FetchDoctorsUseCase useCase) {
        return new PopularSpecialistsAllViewModel(application, useCase);
    }


}
