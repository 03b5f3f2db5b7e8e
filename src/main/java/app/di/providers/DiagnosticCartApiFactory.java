/*
 * Static factory that gets ApiDiagnosticCartFrag from DiagnosticCartModule using the given
 * Retrofit and throws rather than returning a null service.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.api.ApiDiagnosticCartFrag;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DiagnosticCartApiFactory {
    public static ApiDiagnosticCartFrag provideDiagnosticCartApi(DiagnosticCartModule diagnosticCartModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(diagnosticCartModule.provideDiagnosticCartApi(retrofit));
    }
}
