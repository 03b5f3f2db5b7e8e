/*
 * Dagger module for the diagnostic cart that creates the ApiDiagnosticCartFrag Retrofit service
 * and a NetworkRequestHelper for lab-list responses, both bound in the singleton component.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.diagnostic.model.lab.ModelLabsResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiDiagnosticCartFrag;

import app.tasks.MiscUtilsKt;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class DiagnosticCartModule {

    @Provides
    public final ApiDiagnosticCartFrag provideDiagnosticCartApi(Retrofit retrofit) {
        return (ApiDiagnosticCartFrag) MiscUtilsKt.createService(retrofit, "retrofit", ApiDiagnosticCartFrag.class, "retrofit.create(ApiDiagnosticCartFrag::class.java)");
    }

    /**
     * Builds a new helper from the Application with a null second argument on every call, since no
     * scope annotation keeps a single instance.
     */
    @Provides
    public final NetworkRequestHelper<ModelLabsResponse> provideLabsHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }
}
