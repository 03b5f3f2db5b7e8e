/*
 * Hilt module in the singleton component that supplies the ApiEHR client and one
 * NetworkRequestHelper per EHR response type. Each helper is built from the application with null
 * as the second constructor argument. The generic response type is the only thing that tells the
 * four helper bindings apart. The static helper and API provider classes call these methods and
 * null-check what they return.
 */
package app.ehr.di;

import android.app.Application;

import com.alsatix.doctime.models.ehr.ModelOngoingDrugsResponse;
import com.alsatix.doctime.models.ehr.consultation_list.ModelEHRConsultationListResponse;
import com.alsatix.doctime.models.ehr.diagnostic.ModelZalmeTixHistoryResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ehr.ApiEHR;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

import app.model.PatientListResponse;

/**
 * Help Provide the Dependencies of the Networking
 * Layer of the EHR Module.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class EhrNetworkModule {

    /**
     * The other helper providers differ from this one only in the response type parameter, so
     * supporting a new response type means adding a provider with a new type argument.
     */
    @Provides
    public final NetworkRequestHelper<PatientListResponse> provideOperatingProfilesHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final NetworkRequestHelper<ModelZalmeTixHistoryResponse> provideDiagnosticHistoryHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final NetworkRequestHelper<ModelEHRConsultationListResponse> provideConsultationListHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final NetworkRequestHelper<ModelOngoingDrugsResponse> provideEHROnGoingDrugs(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final ApiEHR provideEHRApi(Retrofit retrofit) {
        // With no scope annotation, Retrofit creates a new proxy each time this binding is
        // requested.
        return retrofit.create(ApiEHR.class);
    }
}
