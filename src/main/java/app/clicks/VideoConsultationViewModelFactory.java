/*
 * Builds a VideoConsultationViewModel by calling its constructor directly with fifteen
 * dependencies. Nothing is cached, so each call returns a new instance.
 */
package app.clicks;

import android.app.Application;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.analytics.FirebaseEventTracker;
import app.home.banner.BannerClickUseCase;
import app.home.banner.BannerListUseCase;
import app.home.banner.SpecialFeeByIdUseCase;
import app.home.banner.SpecialFeeResultMapper;
import app.home.PatientHomeRepository;
import app.home.VideoConsultationRepository;
import app.activity.handlers.AppSettingsRepository;
import app.patienthome.usecase.FetchActivitiesCountUseCase;
import app.patienthome.usecase.FetchDoctorsUseCase;
import app.patienthome.usecase.FetchSpecialFeeDoctorsUseCase;
import app.patienthome.usecase.FetchSpecialtiesUseCase;
import app.patienthome.usecase.GetSymptomsUseCase;
import app.patienthome.usecase.MyDocTimeServiceMapper;

import dagger.internal.Factory;

public final class VideoConsultationViewModelFactory {
    /**
     * The arguments are passed to the constructor in the same order they are received. Adding or
     * reordering a dependency therefore means changing this signature and the constructor call
     * together. No argument is null-checked here, so a null dependency reaches the view model
     * unchanged.
     */
    public static VideoConsultationViewModel newInstance(Application application, VideoConsultationRepository videoConsultationRepository, AppSettingsRepository appSettingsRepository, PatientHomeRepository patientHomeRepository, FirebaseEventTracker firebaseEventTracker, GetSymptomsUseCase getSymptomsUseCase, FetchSpecialtiesUseCase fetchSpecialtiesUseCase, FetchSpecialFeeDoctorsUseCase fetchSpecialFeeDoctorsUseCase, BannerListUseCase bannerListUseCase, SpecialFeeByIdUseCase specialFeeByIdUseCase, BannerClickUseCase bannerClickUseCase, SpecialFeeResultMapper specialFeeResultMapper, FetchActivitiesCountUseCase fetchActivitiesCountUseCase, MyDocTimeServiceMapper myServiceMapper, FetchDoctorsUseCase fetchDoctorsUseCase) {
        return new VideoConsultationViewModel(application, videoConsultationRepository, appSettingsRepository, patientHomeRepository, firebaseEventTracker, getSymptomsUseCase, fetchSpecialtiesUseCase, fetchSpecialFeeDoctorsUseCase, bannerListUseCase, specialFeeByIdUseCase, bannerClickUseCase, specialFeeResultMapper, fetchActivitiesCountUseCase, myServiceMapper, fetchDoctorsUseCase);
    }
}
