/*
 * Wraps two CartApi calls, shops by interest and products by category id, each with its own
 * NetworkRequestHelper built from the same Application. Each get method passes its observable to
 * its helper's networkCall, and the matching observe method returns that helper's LiveData. The
 * results of the two requests therefore never share a stream.
 */
package app.ecommerce.repository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.ecommerce.api.CartApi;
import io.reactivex.rxjava3.core.Observable;
import app.network.Resource;

import com.alsatix.doctime.ecommerce.model.ModelProductByCateIdReq;
import com.alsatix.doctime.ecommerce.model.ModelProductByCateIdResponse;
import com.alsatix.doctime.ecommerce.model.ModelShopByInterestResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

public final class ShopRepository {

    public final CartApi api;
    public final NetworkRequestHelper<ModelShopByInterestResponse> shopByInterestRequest;
    /**
     * Kept apart from shopByInterestRequest so that a category lookup's Resource never reaches
     * observers of the interest list.
     */
    public final NetworkRequestHelper<ModelProductByCateIdResponse> productsByCateIdRequest;

    public ShopRepository(@NonNull CartApi api, @NonNull Application application) {
        this.api = api;
        shopByInterestRequest = new NetworkRequestHelper<>(application);
        productsByCateIdRequest = new NetworkRequestHelper<>(application);
        // Created but never kept
        new NetworkRequestHelper<>(application);
    }

    /**
     * The request object goes to the API as given, and calling again sends a new request through
     * the same helper and LiveData.
     */
    public void getProductsByCateId(@NonNull ModelProductByCateIdReq modelProductByCateIdReq) {
        Observable<ModelProductByCateIdResponse> productsByCateIdCall = api.productByCateId(modelProductByCateIdReq);
        productsByCateIdRequest.networkCall(productsByCateIdCall);
    }

    public void getShopByInterest() {
        Observable<ModelShopByInterestResponse> shopByInterest = api.getShopByInterest();
        shopByInterestRequest.networkCall(shopByInterest);
    }

    public LiveData<Resource<ModelShopByInterestResponse>> observeShopByInterest() {
        return shopByInterestRequest.getResponse();
    }

    public LiveData<Resource<ModelProductByCateIdResponse>> observeProductsByCateId() {
        return productsByCateIdRequest.getResponse();
    }


}
