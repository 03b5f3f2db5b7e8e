/*
 * Hilt module in the singleton component that supplies the doctor profile and doctor review
 * Retrofit APIs and a DoctorDetails request helper. The two API providers build their service
 * interfaces from the injected Retrofit instance through MiscUtilsKt.createService.
 */
package app.doctor.di;

import android.app.Application;

import app.api.DoctorApi;
import app.api.DoctorReviewApi;
import app.consultation2.DoctorDetails;
import app.tasks.MiscUtilsKt;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class DoctorModule {
    /**
     * These providers carry no scope annotation, so each injection asks Retrofit for a new service
     * instance.
     */
    @Provides
    public final DoctorApi provideDoctorProfileApi(Retrofit retrofit) {
        return (DoctorApi) MiscUtilsKt.createService(retrofit, "retrofit", DoctorApi.class, "retrofit.create(DoctorProfileApi::class.java)");
    }

    @Provides
    public final DoctorReviewApi provideDoctorReviewApi(Retrofit retrofit) {
        return (DoctorReviewApi) MiscUtilsKt.createService(retrofit, "retrofit", DoctorReviewApi.class, "retrofit.create(DoctorReviewApi::class.java)");
    }

    /**
     * Builds a new helper on every call.
     */
    @Provides
    public final NetworkRequestHelper<DoctorDetails> provideDoctorDetailsResponseHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }
}
