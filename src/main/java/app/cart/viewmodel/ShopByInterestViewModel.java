/*
 * Loads shop-by-interest content and exposes it as LiveData, on top of the cart operations from
 * CartViewModel. The constructor builds nine repositories, one BannerRepository and eight
 * ShopRepository, and keeps only the first ShopRepository. Both public methods use that kept
 * repository: getShopByInterest starts a fetch, and observerShopByInterest delivers its Resource
 * results. Subscribe before fetching.
 */
package app.cart.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.ecommerce.api.CartApi;
import app.ecommerce.repository.BannerRepository;
import app.ecommerce.repository.ShopRepository;
import app.network.Resource;

import com.alsatix.doctime.ecommerce.model.ModelShopByInterestResponse;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;

import kotlin.jvm.internal.Intrinsics;

/**********
 *
 * ShopByInterest
 *
 **********/

public final class ShopByInterestViewModel extends CartViewModel {
    /**
     * Assigned from the second API built here; it is the only repository whose methods this class
     * calls.
     */
    public final ShopRepository shopByInterestRepository;


    public ShopByInterestViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");


        // only the shop-by-interest repository is kept, the others are created and dropped
        CartApi giperCineStoreApi = RetroFitInstance.Companion.instance(application).create(CartApi.class);
        // Together with the four APIs from CartViewModel, constructing this class makes thirteen
        // CartApi create calls.
        new BannerRepository(giperCineStoreApi, application);

        giperCineStoreApi = RetroFitInstance.Companion.instance(application).create(CartApi.class);
        this.shopByInterestRepository = new ShopRepository(giperCineStoreApi, application);

        giperCineStoreApi = RetroFitInstance.Companion.instance(application).create(CartApi.class);
        new ShopRepository(giperCineStoreApi, application);

        giperCineStoreApi = RetroFitInstance.Companion.instance(application).create(CartApi.class);
        new ShopRepository(giperCineStoreApi, application);

        giperCineStoreApi = RetroFitInstance.Companion.instance(application).create(CartApi.class);
        new ShopRepository(giperCineStoreApi, application);

        giperCineStoreApi = RetroFitInstance.Companion.instance(application).create(CartApi.class);
        new ShopRepository(giperCineStoreApi, application);

        giperCineStoreApi = RetroFitInstance.Companion.instance(application).create(CartApi.class);
        new ShopRepository(giperCineStoreApi, application);

        giperCineStoreApi = RetroFitInstance.Companion.instance(application).create(CartApi.class);
        new ShopRepository(giperCineStoreApi, application);

        giperCineStoreApi = RetroFitInstance.Companion.instance(application).create(CartApi.class);
        new ShopRepository(giperCineStoreApi, application);

    }


    /**
     * Returns nothing; the result arrives on the LiveData from observerShopByInterest.
     */
    public final void getShopByInterest() {
        this.shopByInterestRepository.getShopByInterest();
    }

    /**
     * Returns the same repository's LiveData every call, so repeated observers share one source.
     */
    public final LiveData<Resource<ModelShopByInterestResponse>> observerShopByInterest() {
        return this.shopByInterestRepository.observeShopByInterest();
    }
}
