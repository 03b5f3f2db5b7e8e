/*
 * Exposes HomeApiModule's active-or-missed-visit NetworkRequestHelper through one static method
 * that forwards the Application to the module and throws a NullPointerException if the module
 * returns null.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.models.patienthome.ModelIncompleteVisitsResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Preconditions;

public final class ActiveOrMissedVisitHelperFactory {
    public static NetworkRequestHelper<ModelIncompleteVisitsResponse> provideActiveOrMissedVisitHelper(HomeApiModule homeApiModule, Application application) {
        return Preconditions.checkNotNullFromProvides(homeApiModule.provideActiveOrMissedVisitHelper(application));
    }
}
