/*
 * Singleton-component Dagger module with one provider, which turns the shared Retrofit into an
 * ApiDiagnosticAddPrompt service through MiscUtilsKt.createService and casts the result.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.api.ApiDiagnosticAddPrompt;

import app.tasks.MiscUtilsKt;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class DiagnosticAddPromptApiModule {

    /**
     * Unscoped, so each injection point receives the result of its own createService call.
     */
    @Provides
    public final ApiDiagnosticAddPrompt providesApiDiagnosticAddPrompt(Retrofit retrofit) {
        return (ApiDiagnosticAddPrompt) MiscUtilsKt.createService(retrofit, "retrofit", ApiDiagnosticAddPrompt.class, "retrofit.create(ApiDiagn…ticAddPrompt::class.java)");
    }
}
