/*
 * Gets the package-details helper from AddressModule, not from DiagnosticPackagesModule, even
 * though DiagnosticPackagesModule's repository provider consumes a helper of this type. A null
 * result throws NullPointerException.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackageDetailsResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import dagger.internal.Preconditions;

public final class DiagnosticPackagesDetailsRequestHelperFactory {
    public static NetworkRequestHelper<ModelDiagnosticPackageDetailsResponse> provideDiagnosticPackagesDetailsRequestHelper(AddressModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideDiagnosticPackagesDetailsRequestHelper(application));
    }
}
