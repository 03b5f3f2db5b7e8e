/*
 * Delegates to PatientHomeModule.provideDoctorsNetworkRequestHelper. That method creates a fresh
 * helper from the Application each time, and a null result throws NullPointerException.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import dagger.internal.Preconditions;

public final class DoctorsNetworkRequestHelperFactory {
    public static NetworkRequestHelper<ModelDoctorsResponse> provideDoctorsNetworkRequestHelper(PatientHomeModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideDoctorsNetworkRequestHelper(application));
    }
}
