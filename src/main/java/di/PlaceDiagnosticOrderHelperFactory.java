/*
 * Delegates to AppModule2 for a NetworkRequestHelper typed to ModelPlaceOrderResponse, then hands
 * it through checkNotNullFromProvides so that a null provision fails here instead of at the
 * injection site.
 */
package di;

import android.app.Application;

import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class PlaceDiagnosticOrderHelperFactory {
    public static NetworkRequestHelper<ModelPlaceOrderResponse> providePlaceDiagnosticOrderHelper(AppModule2 module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.providePlaceDiagnosticOrderHelper(application));
    }
}
