/*
 * Exposes MoreModule's active-subscription request-helper provider as a static call: the
 * Application is passed straight through, and a null result is rejected by
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;
import dagger.internal.Preconditions;

public final class ActiveSubscriptionNetworkRequestHelperFactory {
    public static NetworkRequestHelper<ModelActiveSubscriptionResponse> provideActiveSubscriptionNetworkRequestHelper(MoreModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideActiveSubscriptionNetworkRequestHelper(application));
    }
}
