/*
 * Gets the helper for lab-list responses from AddressModule, passing the Application in, and
 * throws NullPointerException if the module returns null.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.models.ModelOurLabsResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import dagger.internal.Preconditions;

public final class DiagnosticLabsFactory {
    public static NetworkRequestHelper<ModelOurLabsResponse> provideDiagnosticLabs(AddressModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideDiagnosticLabs(application));
    }
}
