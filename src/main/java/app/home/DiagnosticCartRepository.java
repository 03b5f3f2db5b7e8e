/*
 * Drives the diagnostic cart screen's network calls and exposes their results as LiveData. Each
 * request method builds an RxJava Observable from the cart API and hands it to a dedicated
 * NetworkRequestHelper. The matching observe method returns that same helper's response LiveData,
 * so results arrive only in fixed pairs: labs through observeTests, cart items through
 * observeCartItems, and removals through observeRemoveItem. The selected address is a separate
 * suspending read from the address repository.
 */
package app.home;

import javax.inject.Inject;
import androidx.lifecycle.LiveData;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.diagnostic.model.lab.ModelLabsResponse;
import com.alsatix.doctime.models.address.ModelAddress;
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiDiagnosticCartFrag;

import kotlin.coroutines.Continuation;

import app.network.Resource;

import io.reactivex.rxjava3.core.Observable;

import address.AddressRepository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiagnosticCartRepository {
    
    public final NetworkRequestHelper<ModelLabsResponse> labsHelper;
    public final NetworkRequestHelper<ModelDiagnosticCartItemsResponse> cartsHelper;
    public final ApiDiagnosticCartFrag cartApi;
    public final NetworkRequestHelper<BaseModel> removeCartHelper;
    public final AddressRepository addressDbHelper;
    
    @Inject
    public DiagnosticCartRepository(
        @NotNull NetworkRequestHelper<ModelLabsResponse> labsHelper,
        @NotNull NetworkRequestHelper<ModelDiagnosticCartItemsResponse> cartsHelper,
        @NotNull ApiDiagnosticCartFrag cartApi,
        @NotNull NetworkRequestHelper<BaseModel> removeCartHelper,
        @NotNull AddressRepository addressDbHelper
    ) {
        this.labsHelper = labsHelper;
        this.cartsHelper = cartsHelper;
        this.cartApi = cartApi;
        this.removeCartHelper = removeCartHelper;
        this.addressDbHelper = addressDbHelper;
    }
    
    /**
     * Latitude and longitude are boxed and unannotated, so a null coordinate reaches getTests
     * unchanged, together with the investigation array.
     */
    public final void getLabs(Double latitude, Double longitude, @NotNull String[] investigation) {
        Observable<ModelLabsResponse> tests = cartApi.getTests(investigation, latitude, longitude);
        labsHelper.networkCall(tests);
    }
    
    /**
     * The removal result is published only on removeCartHelper, which is read through
     * observeRemoveItem. This method does not refetch the cart items, so cartsHelper keeps its
     * last value.
     */
    public final void removeItemFromCart(@NotNull String ref) {
        Observable<BaseModel> call = cartApi.removeFromCart(ref);
        removeCartHelper.networkCall(call);
    }
    
    public final void getCartItems() {
        Observable<ModelDiagnosticCartItemsResponse> cartItems = cartApi.getCartItems();
        cartsHelper.networkCall(cartItems);
    }
    
    @Nullable
    public final Object getSelectedAddress(@NotNull Continuation<? super ModelAddress> continuation) {
        // A suspending read that passes the continuation through. It returns the address
        // repository's result or a coroutine suspension marker.
        return addressDbHelper.getSelectedAddress(continuation);
    }
    
    @NotNull
    public final LiveData<Resource<ModelDiagnosticCartItemsResponse>> observeCartItems() {
        // This is the helper that getCartItems feeds, so each cart fetch's Resource arrives on
        // this LiveData.
        return this.cartsHelper.getResponse();
    }
    
    @NotNull
    public final LiveData<Resource<BaseModel>> observeRemoveItem() {
        return this.removeCartHelper.getResponse();
    }
    
    @NotNull
    public final LiveData<Resource<ModelLabsResponse>> observeTests() {
        return this.labsHelper.getResponse();
    }
}
