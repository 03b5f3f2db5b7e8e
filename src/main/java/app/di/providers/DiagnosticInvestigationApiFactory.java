/*
 * Gets DiagnosticTestsApi from DiagnosticModule.provideDiagnosticInvestigationApi with the
 * supplied Retrofit, throwing if the module returns null.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.DiagnosticTestsApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DiagnosticInvestigationApiFactory {
    public static DiagnosticTestsApi provideDiagnosticInvestigationApi(DiagnosticModule diagnosticModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(diagnosticModule.provideDiagnosticInvestigationApi(retrofit));
    }
}
