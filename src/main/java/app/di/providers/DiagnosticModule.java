/*
 * Dagger module supplying a cart-items NetworkRequestHelper and the DiagnosticTestsApi Retrofit
 * service to the singleton component; each provider builds a new object on every call.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse;
import com.alsatix.doctime.networking.retrofit_latest.DiagnosticTestsApi;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import app.tasks.MiscUtilsKt;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class DiagnosticModule {

    @Provides
    public final NetworkRequestHelper<ModelDiagnosticCartItemsResponse> provideCartItemsHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    /**
     * The class passed to createService and the cast target must match; otherwise the cast throws
     * ClassCastException when Dagger resolves this binding.
     */
    @Provides
    public final DiagnosticTestsApi provideDiagnosticInvestigationApi(Retrofit retrofit) {
        return (DiagnosticTestsApi) MiscUtilsKt.createService(retrofit, "retrofit", DiagnosticTestsApi.class, "retrofit.create(DiagnosticTestsApi::class.java)");
    }
}
