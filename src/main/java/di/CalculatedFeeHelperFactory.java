/*
 * Static entry point that asks AppModule2 for the calculated-payable NetworkRequestHelper and
 * passes it through Dagger's checkNotNullFromProvides, which throws if the provider returned null.
 */
package di;

import android.app.Application;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.patienthome.model.response.ModelCalculatedPayableResponse;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CalculatedFeeHelperFactory {
    public static NetworkRequestHelper<ModelCalculatedPayableResponse> provideCalculatedFeeHelper(AppModule2 module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideCalculatedFeeHelper(application));
    }
}
