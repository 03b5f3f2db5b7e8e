/*
 * Builds ApiDiagnosticAddPrompt by passing Retrofit to DiagnosticAddPromptApiModule and returns
 * it, throwing a NullPointerException when that provider returns null.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.api.ApiDiagnosticAddPrompt;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DiagnosticAddPromptApiFactory {
    public static ApiDiagnosticAddPrompt providesApiDiagnosticAddPrompt(DiagnosticAddPromptApiModule diagnosticAddPromptApiModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(diagnosticAddPromptApiModule.providesApiDiagnosticAddPrompt(retrofit));
    }
}
