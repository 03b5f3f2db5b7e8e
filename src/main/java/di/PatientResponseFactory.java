/*
 * Builds the ModelPatientResponse request helper through AppModule2; each call reaches the
 * provider again, so callers get a new helper, and a null result throws.
 */
package di;

import android.app.Application;

import com.alsatix.doctime.models.ModelPatientResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class PatientResponseFactory {
    public static NetworkRequestHelper<ModelPatientResponse> providePatientResponse(AppModule2 module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.providePatientResponse(application));
    }
}
