/*
 * Gets the patients-response NetworkRequestHelper from MoreModule using the Application;
 * MoreRepositoryFactory takes this helper type second, and a null module result throws.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.diagnostic.model.history.ModelPatientsResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Preconditions;

public final class PatientsNetworkRequestHelperFactory {
    public static NetworkRequestHelper<ModelPatientsResponse> providePatientsNetworkRequestHelper(MoreModule moreModule, Application application) {
        return Preconditions.checkNotNullFromProvides(moreModule.providePatientsNetworkRequestHelper(application));
    }
}
