/*
 * Fetches the lab-list NetworkRequestHelper from DiagnosticCartModule, passing the Application
 * through, and throws a NullPointerException if the module returns null instead of a helper.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.diagnostic.model.lab.ModelLabsResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Preconditions;

public final class LabsHelperFactory {
    public static NetworkRequestHelper<ModelLabsResponse> provideLabsHelper(DiagnosticCartModule diagnosticCartModule, Application application) {
        return Preconditions.checkNotNullFromProvides(diagnosticCartModule.provideLabsHelper(application));
    }
}
