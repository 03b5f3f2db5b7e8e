/*
 * Exposes four cart operations (add, update, remove, fetch) to the UI, each routed through its own
 * CartRepository. Every repository gets a separate CartApi built from RetroFitInstance for the
 * same application. A screen first subscribes through an observe method and then calls the
 * matching trigger. That trigger goes to the same repository instance, so results come back as
 * Resource values on that LiveData. Subclasses inherit all four operations.
 */
package app.cart.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.ecommerce.api.CartApi;
import app.ecommerce.repository.CartRepository;
import app.network.Resource;

import com.alsatix.doctime.ecommerce.model.ModelAddCartReq;
import com.alsatix.doctime.ecommerce.model.ModelAddCartRes;
import com.alsatix.doctime.ecommerce.model.ModelCartRes;
import com.alsatix.doctime.ecommerce.model.ModelCartUpdate;
import com.alsatix.doctime.ecommerce.model.ModelRemoveCart;
import com.alsatix.doctime.ecommerce.model.ModelRemoveCartRes;
import com.alsatix.doctime.ecommerce.model.ModelUpdateCartRes;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;

import kotlin.jvm.internal.Intrinsics;

/**********
 *
 *
 * Base
 *
 **********/

public class CartViewModel extends AndroidViewModel {
    /**
     * Handles only the full-cart fetch: getCartItems and observeCartItems.
     */
    public final CartRepository cartRepository;
    /**
     * Handles only removeCartItems and observeRemoveCartItems.
     */
    public final CartRepository removeCartRepository;
    /**
     * Handles only updateCartItems and observeUpdateCartItems.
     */
    public final CartRepository updateCartRepository;
    /**
     * Handles only addCartItems and observeAddCartItems.
     */
    public final CartRepository addCartRepository;


    public CartViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        // Builds a fresh CartApi for each repository, in the order add, update, remove, fetch, so
        // the constructor makes four create calls.
        CartApi giperCineStoreApi = RetroFitInstance.Companion.instance(application).create(CartApi.class);
        this.addCartRepository = new CartRepository(giperCineStoreApi, application);

        giperCineStoreApi = RetroFitInstance.Companion.instance(application).create(CartApi.class);
        this.updateCartRepository = new CartRepository(giperCineStoreApi, application);

        giperCineStoreApi = RetroFitInstance.Companion.instance(application).create(CartApi.class);
        this.removeCartRepository = new CartRepository(giperCineStoreApi, application);

        giperCineStoreApi = RetroFitInstance.Companion.instance(application).create(CartApi.class);
        this.cartRepository = new CartRepository(giperCineStoreApi, application);


    }

    /**
     * Subscribe before calling addCartItems; both use addCartRepository.
     */
    public final LiveData<Resource<ModelAddCartRes>> observeAddCartItems() {
        return this.addCartRepository.observeAddCart();
    }

    public final LiveData<Resource<ModelRemoveCartRes>> observeRemoveCartItems() {
        return this.removeCartRepository.observeRemoveCart();
    }

    public final LiveData<Resource<ModelUpdateCartRes>> observeUpdateCartItems() {
        return this.updateCartRepository.observeUpdateCart();
    }

    public final LiveData<Resource<ModelCartRes>> observeCartItems() {
        return this.cartRepository.observeCart();
    }

    /**
     * The request is checked for null and handed unchanged to the repository, which fetches
     * asynchronously; the outcome appears on observeAddCartItems.
     */
    public final void addCartItems(ModelAddCartReq modelAddCartReq) {
        Intrinsics.checkNotNullParameter(modelAddCartReq, "modelAddCartReq");
        this.addCartRepository.addCartItems(modelAddCartReq);
    }

    /**
     * Both arguments must be non-null or Kotlin's Intrinsics throws; cartRef selects the cart the
     * removal applies to.
     */
    public final void removeCartItems(String cartRef, ModelRemoveCart modelRemoveCart) {
        Intrinsics.checkNotNullParameter(cartRef, "cartRef");
        Intrinsics.checkNotNullParameter(modelRemoveCart, "modelRemoveCart");
        this.removeCartRepository.removeCartItems(cartRef, modelRemoveCart);
    }

    /**
     * Same contract as removeCartItems; the result appears on observeUpdateCartItems.
     */
    public final void updateCartItems(String cartRef, ModelCartUpdate modelCartUpdate) {
        Intrinsics.checkNotNullParameter(cartRef, "cartRef");
        Intrinsics.checkNotNullParameter(modelCartUpdate, "modelCartUpdate");
        this.updateCartRepository.updateCartItems(cartRef, modelCartUpdate);
    }

    /**
     * Returns nothing; the fetched cart arrives on observeCartItems.
     */
    public final void getCartItems() {
        this.cartRepository.getCartItems();
    }

}
