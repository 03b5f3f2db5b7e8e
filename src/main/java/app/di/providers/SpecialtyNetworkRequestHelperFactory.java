/*
 * Wraps SpecialtyModule.provideSpecialtyNetworkRequestHelper, passing the Application in, and
 * throws NullPointerException if the helper comes back null.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.patienthome.model.response.ModelSpecialtyResponse;
import dagger.internal.Preconditions;

public final class SpecialtyNetworkRequestHelperFactory {
    public static NetworkRequestHelper<ModelSpecialtyResponse> provideSpecialtyNetworkRequestHelper(SpecialtyModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideSpecialtyNetworkRequestHelper(application));
    }
}
