package app.doctor.di;

import android.app.Application;

import app.api.DoctorProfileApi;
import app.api.DoctorReviewApi;
import app.consultation2.DoctorDetails;
import app.tasks.MiscUtilsKt;
import app.util.NetworkHelpers;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import retrofit2.Retrofit;

public final class DoctorModule {
    /**
     * Builds the Retrofit service from the injected client. The two strings are passed through to
     * createService unchanged.
     */
    public final DoctorProfileApi provideDoctorProfileApi(Retrofit retrofit) {
        return (DoctorProfileApi) MiscUtilsKt.createService(retrofit, "retrofit", DoctorProfileApi.class, "retrofit.create(DoctorProfileApi::class.java)");
    }

    public final DoctorReviewApi provideDoctorReviewApi(Retrofit retrofit) {
        return (DoctorReviewApi) MiscUtilsKt.createService(retrofit, "retrofit", DoctorReviewApi.class, "retrofit.create(DoctorReviewApi::class.java)");
    }

    /**
     * Builds a new helper on every call. The application is passed both before and after its
     * string, followed by null, 2, null as given.
     */
    public final NetworkRequestHelper<DoctorDetails> provideDoctorDetailsResponseHelper(Application application) {
        return NetworkHelpers.newNetworkRequestHelper(application, "application", application, null, 2, null);
    }
}
