/*
 * Fetches products by popularity. getProductByPopularity hands the CartApi observable for a
 * SearchRequest to one shared NetworkRequestHelper. observeProductByPopularity returns that same
 * helper's LiveData, so each request's outcome arrives, wrapped in a Resource, on the one stream
 * that callers observe.
 */
package app.ecommerce.repository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.ecommerce.api.CartApi;
import io.reactivex.rxjava3.core.Observable;
import app.network.Resource;

import com.alsatix.doctime.ecommerce.model.ModelSearchProductRes;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import search.SearchRequest;

public final class SearchProductRepository {

    public final CartApi api;
    /**
     * A single helper serves every popularity request, so a new search reuses it and its results
     * land on the same LiveData as earlier ones.
     */
    public final NetworkRequestHelper<ModelSearchProductRes> productByPopularityRequest;

    public SearchProductRepository(@NonNull CartApi api, @NonNull Application application) {
        this.api = api;
        productByPopularityRequest = new NetworkRequestHelper<>(application);
    }

    public void getProductByPopularity(@NonNull SearchRequest requestParam) {
        Observable<ModelSearchProductRes> productsByPopularity = api.getProductsByPopularity(requestParam);
        productByPopularityRequest.networkCall(productsByPopularity);
    }

    public LiveData<Resource<ModelSearchProductRes>> observeProductByPopularity() {
        return productByPopularityRequest.getResponse();
    }
}
