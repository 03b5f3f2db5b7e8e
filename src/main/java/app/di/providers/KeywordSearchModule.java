/*
 * Wires keyword search into the singleton component. Retrofit is turned into an ApiKeywordSearch
 * service, which is then paired with a ModelKeywordResponse helper to form a KeywordRepository.
 * PatientHomeModule.provideKeywordNetworkRequestHelper supplies that helper type. None of the
 * providers is scoped, so every injection creates new objects.
 */
package app.di.providers;

import com.alsatix.doctime.models.patienthome.ModelKeywordResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiKeywordSearch;
import app.home.KeywordRepository;
import app.tasks.MiscUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class KeywordSearchModule {

    @Provides
    public final ApiKeywordSearch provideKeywordSearchApi(Retrofit retrofit) {
        // The cast to ApiKeywordSearch throws ClassCastException if createService returns an
        // object of another type.
        return (ApiKeywordSearch) MiscUtilsKt.createService(retrofit, "retrofit", ApiKeywordSearch.class, "retrofit.create(ApiKeywordSearch::class.java)");
    }

    @Provides
    public final KeywordRepository provideFindDoctorRepository(ApiKeywordSearch api, NetworkRequestHelper<ModelKeywordResponse> requestHelper) {
        // A null api or helper throws here, with the parameter name in the message.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(requestHelper, "requestHelper");
        return new KeywordRepository(api, requestHelper);
    }
}
