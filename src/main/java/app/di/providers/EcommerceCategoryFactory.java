/*
 * Fetches the helper for ModelShopByInterestResponse from HomeApiModule.providesEcommerceCategory
 * using the Application. A null result raises NullPointerException.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.ecommerce.model.ModelShopByInterestResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import dagger.internal.Preconditions;

public final class EcommerceCategoryFactory {
    public static NetworkRequestHelper<ModelShopByInterestResponse> providesEcommerceCategory(HomeApiModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.providesEcommerceCategory(application));
    }
}
