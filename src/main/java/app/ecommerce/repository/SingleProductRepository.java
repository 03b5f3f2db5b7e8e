package app.ecommerce.repository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.ecommerce.api.CartApi;
import io.reactivex.rxjava3.core.Observable;
import app.network.Resource;

import com.alsatix.doctime.ecommerce.model.ModelSingleProductRes;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

/**
 * One helper serves every product reference, so loads for different references all surface on the
 * same observable and cannot be told apart by it.
 */
public final class SingleProductRepository {
    public final CartApi api;
    public final NetworkRequestHelper<ModelSingleProductRes> singleProductRequest;

    /**
     * <p>For implementation of single product response API</p>
     * */
    public SingleProductRepository(@NonNull CartApi apiService, @NonNull Application application) {
        this.api=apiService;
        singleProductRequest=new NetworkRequestHelper<>(application);
    }

    /**
     * <p>For getting single product using api</p>
     * @param reference is single product reference
     * */
    public void getSingleProduct(@NonNull String reference){
        // The reference is passed straight to the API with no check for an empty value.
        Observable<ModelSingleProductRes> singleProductDetails = api.getSingleProductDetails(reference);
        singleProductRequest.networkCall(singleProductDetails);
    }

    /**@return Observable response for single product information*/
    public LiveData<Resource<ModelSingleProductRes>> observeSingleProduct(){
        return singleProductRequest.getResponse();
    }
}
