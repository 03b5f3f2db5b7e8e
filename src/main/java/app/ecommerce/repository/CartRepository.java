/*
 * Groups four cart operations against CartApi: add, update, remove and fetch. Each operation has
 * its own NetworkRequestHelper. Each trigger method passes the API's Observable to its helper, and
 * the matching observe method returns that same helper's LiveData. Keeping one helper per
 * operation means the outcome of a remove, for example, never appears on the add stream.
 */
package app.ecommerce.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.ecommerce.api.CartApi;

import com.alsatix.doctime.ecommerce.model.ModelAddCartReq;
import com.alsatix.doctime.ecommerce.model.ModelAddCartRes;
import com.alsatix.doctime.ecommerce.model.ModelCartRes;
import com.alsatix.doctime.ecommerce.model.ModelCartUpdate;
import com.alsatix.doctime.ecommerce.model.ModelRemoveCart;
import com.alsatix.doctime.ecommerce.model.ModelRemoveCartRes;
import com.alsatix.doctime.ecommerce.model.ModelUpdateCartRes;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import kotlin.jvm.internal.Intrinsics;

import app.network.Resource;

public final class CartRepository {

    public final CartApi api;

    /**
     * One helper per response type. Each trigger method below feeds exactly one of these, and each
     * observe method reads the same one.
     */
    public final NetworkRequestHelper<ModelAddCartRes> addCartHelper;
    public final NetworkRequestHelper<ModelUpdateCartRes> updateCartHelper;
    public final NetworkRequestHelper<ModelRemoveCartRes> removeCartHelper;
    public final NetworkRequestHelper<ModelCartRes> cartHelper;

    public CartRepository(CartApi api, Application application) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(application, "application");
        this.api = api;

        // Kotlin default-argument constructor: the second argument keeps its default
        addCartHelper = new NetworkRequestHelper<>(application);
        updateCartHelper = new NetworkRequestHelper<>(application);
        removeCartHelper = new NetworkRequestHelper<>(application);
        cartHelper = new NetworkRequestHelper<>(application);
    }

    /**
     * Rejects a null request, then builds the add call and passes it to addCartHelper; its outcome
     * appears on observeAddCart.
     */
    public final void addCartItems(ModelAddCartReq modelAddCartReq) {
        Intrinsics.checkNotNullParameter(modelAddCartReq, "modelAddCartReq");
        io.reactivex.rxjava3.core.Observable<ModelAddCartRes> call = api.addCart(modelAddCartReq);
        addCartHelper.networkCall(call);
    }

    /**
     * cartRef and the removal body are both null-checked, then passed in that order to
     * removeCartItem; the outcome appears on observeRemoveCart.
     */
    public final void removeCartItems(String cartRef, ModelRemoveCart modelRemoveCartReq) {
        Intrinsics.checkNotNullParameter(cartRef, "cartRef");
        Intrinsics.checkNotNullParameter(modelRemoveCartReq, "modelRemoveCartReq");
        io.reactivex.rxjava3.core.Observable<ModelRemoveCartRes> call = api.removeCartItem(cartRef, modelRemoveCartReq);
        removeCartHelper.networkCall(call);
    }

    /**
     * Same pattern as removal: both arguments are null-checked and forwarded to updateCartItem,
     * and updateCartHelper carries the outcome to observeUpdateCart.
     */
    public final void updateCartItems(String cartRef, ModelCartUpdate modelCartUpdate) {
        Intrinsics.checkNotNullParameter(cartRef, "cartRef");
        Intrinsics.checkNotNullParameter(modelCartUpdate, "modelCartUpdate");
        io.reactivex.rxjava3.core.Observable<ModelUpdateCartRes> call = api.updateCartItem(cartRef, modelCartUpdate);
        updateCartHelper.networkCall(call);
    }

    /**
     * Takes no arguments; the fetch goes through cartHelper and is read back from observeCart.
     */
    public final void getCartItems() {
        io.reactivex.rxjava3.core.Observable<ModelCartRes> call = api.getCartItems();
        cartHelper.networkCall(call);
    }

    public final LiveData<Resource<ModelAddCartRes>> observeAddCart() {
        return addCartHelper.getResponse();
    }

    public final LiveData<Resource<ModelUpdateCartRes>> observeUpdateCart() {
        return updateCartHelper.getResponse();
    }

    public final LiveData<Resource<ModelRemoveCartRes>> observeRemoveCart() {
        return removeCartHelper.getResponse();
    }

    public final LiveData<Resource<ModelCartRes>> observeCart() {
        return cartHelper.getResponse();
    }
}
