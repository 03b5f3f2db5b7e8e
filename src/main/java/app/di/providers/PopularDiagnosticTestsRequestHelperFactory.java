/*
 * Gets the popular-test response helper from AddressModule using the Application, and throws
 * NullPointerException if the module returns null.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.diagnostic.model.populartest.ModelPopularTestResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import dagger.internal.Preconditions;

public final class PopularDiagnosticTestsRequestHelperFactory {
    public static NetworkRequestHelper<ModelPopularTestResponse> providePopularDiagnosticTestsRequestHelper(AddressModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.providePopularDiagnosticTestsRequestHelper(application));
    }
}
