/*
 * Supplies the diagnostic packages repository by handing DiagnosticPackagesModule the packages API
 * and two helpers, one for package lists and one for package details. The null check on the result
 * turns a null repository into an immediate NullPointerException.
 */
package app.di.providers;

import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageDetailsResponse;
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiDiagnosticPackages;
import app.home.DiagnosticPackagesRepository;
import dagger.internal.Preconditions;

public final class DiagnosticApiRepositoryFactory {
    public static DiagnosticPackagesRepository provideDiagnosticApiRepository(DiagnosticPackagesModule instance, ApiDiagnosticPackages api, NetworkRequestHelper<ModelDiagnosticPackageResponse> diagnosticPackageHelper, NetworkRequestHelper<ModelDiagnosticPackageDetailsResponse> diagnosticPackageDetailsHelper) {
        // The two helpers have distinct generic types, so the module receives each one by type as
        // well as by position.
        return Preconditions.checkNotNullFromProvides(instance.provideDiagnosticApiRepository(api, diagnosticPackageHelper, diagnosticPackageDetailsHelper));
    }
}
