package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiSpecialty;
import com.alsatix.doctime.patienthome.model.response.ModelSpecialtyResponse;
import app.tasks.MiscUtilsKt;
import app.doctime.util.DoctimeStringHelpers;
import retrofit2.Retrofit;

public final class SpecialtyModule {

    /**
     * Every call builds a new helper; its response type is inferred from the declared return type.
     */
    public final NetworkRequestHelper<ModelSpecialtyResponse> provideSpecialtyNetworkRequestHelper(Application application) {
        return DoctimeStringHelpers.newNetworkRequestHelper$default(application, "application", application, null, 2, null);
    }

    /**
     * Builds ApiSpecialty from the injected Retrofit, sharing its base URL and converters.
     */
    public final ApiSpecialty provideVideoConsultationApi(Retrofit retrofit) {
        return (ApiSpecialty) MiscUtilsKt.createRetrofitService(retrofit, "retrofit", ApiSpecialty.class, "retrofit.create(ApiSpecialty::class.java)");
    }
}
