/*
 * Calls DiagnosticPackagesModule.provideDiagnosticPackagesApi with the Retrofit instance and
 * checks the resulting API object for null before returning it.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.api.ApiDiagnosticPackages;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class DiagnosticPackagesApiFactory {
    public static ApiDiagnosticPackages provideDiagnosticPackagesApi(DiagnosticPackagesModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideDiagnosticPackagesApi(retrofit));
    }
}
