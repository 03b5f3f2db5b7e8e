/*
 * Provides two singleton-component bindings for diagnostic packages. The first turns the shared
 * Retrofit instance into an ApiDiagnosticPackages service. The second combines that service with
 * list and details request helpers into a DiagnosticPackagesRepository. Because the repository
 * provider takes the API as a parameter, the graph resolves provideDiagnosticPackagesApi first.
 * The methods carry no scope annotation, so each injection runs them again.
 */
package app.di.providers;

import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageDetailsResponse;
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiDiagnosticPackages;
import app.home.DiagnosticPackagesRepository;
import app.tasks.MiscUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class DiagnosticPackagesModule {

    @Provides
    public final ApiDiagnosticPackages provideDiagnosticPackagesApi(Retrofit retrofit) {
        // The cast assumes createService hands back an object that implements
        // ApiDiagnosticPackages; any other result fails here with ClassCastException.
        return (ApiDiagnosticPackages) MiscUtilsKt.createService(retrofit, "retrofit", ApiDiagnosticPackages.class, "retrofit.create(ApiDiagnosticPackages::class.java)");
    }

    @Provides
    public final DiagnosticPackagesRepository provideDiagnosticApiRepository(ApiDiagnosticPackages api, NetworkRequestHelper<ModelDiagnosticPackageResponse> diagnosticPackageHelper, NetworkRequestHelper<ModelDiagnosticPackageDetailsResponse> diagnosticPackageDetailsHelper) {
        // These Kotlin checks throw an exception that names the null parameter, so a missing
        // dependency is reported before the repository is built.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(diagnosticPackageHelper, "diagnosticPackageHelper");
        Intrinsics.checkNotNullParameter(diagnosticPackageDetailsHelper, "diagnosticPackageDetailsHelper");
        return new DiagnosticPackagesRepository(api, diagnosticPackageHelper, diagnosticPackageDetailsHelper);
    }
}
