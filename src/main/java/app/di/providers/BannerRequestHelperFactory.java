/*
 * Returns HomeApiModule's banner-list NetworkRequestHelper built from the Application; the
 * provision check turns a null module result into a NullPointerException instead of injecting
 * null.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.models.ModelBannerListResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Preconditions;

public final class BannerRequestHelperFactory {
    public static NetworkRequestHelper<ModelBannerListResponse> provideBannerRequestHelper(HomeApiModule homeApiModule, Application application) {
        return Preconditions.checkNotNullFromProvides(homeApiModule.provideBannerRequestHelper(application));
    }
}
