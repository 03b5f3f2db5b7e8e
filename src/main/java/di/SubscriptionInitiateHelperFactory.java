/*
 * Supplies a fresh SubscriptionInitiateResponse request helper from AppModule2 for the given
 * Application, passing it through checkNotNullFromProvides, which throws rather than returning
 * null.
 */
package di;

import android.app.Application;

import com.alsatix.doctime.models.b2c.SubscriptionInitiateResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class SubscriptionInitiateHelperFactory {
    public static NetworkRequestHelper<SubscriptionInitiateResponse> provideSubscriptionInitiateHelper(AppModule2 module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideSubscriptionInitiateHelper(application));
    }
}
