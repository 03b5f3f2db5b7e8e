/*
 * Delegates to MoreModule to get the NetworkRequestHelper typed for BaseModel responses, passing
 * the Application through and throwing if the module hands back null.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Preconditions;

public final class BaseNetworkRequestHelperFactory {
    public static NetworkRequestHelper<BaseModel> provideBaseNetworkRequestHelper(MoreModule moreModule, Application application) {
        return Preconditions.checkNotNullFromProvides(moreModule.provideBaseNetworkRequestHelper(application));
    }
}
