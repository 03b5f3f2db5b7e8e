/*
 * Obtains ApiSimpleDiagnostic from AddressModule using the shared Retrofit instance, and throws
 * NullPointerException if the module yields null.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.api.ApiSimpleDiagnostic;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class DiagnosticApiFactory {
    public static ApiSimpleDiagnostic provideDiagnosticApi(AddressModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideDiagnosticApi(retrofit));
    }
}
