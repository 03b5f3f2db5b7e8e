/*
 * Fetches the banner list for a placement through CartApi and exposes the outcome as LiveData.
 * getAllBanners hands the API's Observable to bannerHelper, and observeGetBannerList returns that
 * same helper's LiveData, so observers see what the helper publishes for each fetch.
 */
package app.ecommerce.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.ecommerce.api.CartApi;

import com.alsatix.doctime.models.ModelBannerListResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import kotlin.jvm.internal.Intrinsics;

import app.network.Resource;

public final class BannerRepository {

    public final CartApi api;
    public final NetworkRequestHelper<ModelBannerListResponse> bannerHelper;

    public BannerRepository(CartApi api, Application application) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(application, "application");
        this.api = api;
        // Kotlin default-argument constructor: the second argument keeps its default
        bannerHelper = new NetworkRequestHelper<>(application);
    }

    /**
     * placement must be non-null; it is passed unchanged to getAllBanner.
     */
    public final void getAllBanners(String placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        io.reactivex.rxjava3.core.Observable<ModelBannerListResponse> call = api.getAllBanner(placement);
        bannerHelper.networkCall(call);
    }

    public final LiveData<Resource<ModelBannerListResponse>> observeGetBannerList() {
        return bannerHelper.getResponse();
    }
}
