package app.cart.viewmodel;

import android.app.Application;

import d2.b1_2;

import ut.c_2;

import app.util.RetrofitServiceHelpers;
import app.ecommerce.api.CartApi;
import app.ecommerce.repository.ProductSearchPager;
import search.SearchRequest;

import com.alsatix.doctime.ecommerce.model.ModelProduct;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;

import qv.Intrinsics;

/**
 * Not final because HomeViewModel extends it. It also carries all the CartViewModel cart
 * operations.
 */
public class ProductSearchViewModel extends CartViewModel {
    /**
     * Kept because every search builds a new service from it.
     */
    public final Application application;


    public ProductSearchViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;

    }

    /**
     * Every search builds a new CartApi service and pager. A null request throws only after the
     * service is created.
     */
    public final c_2<b1_2<ModelProduct>> getSearchedProducts(SearchRequest searchRequest) {
        CartApi cartApi = (CartApi) RetrofitServiceHelpers.createRetrofitService(RetroFitInstance.INSTANCE, this.application, CartApi.class,
                "RetroFitInstance.instanc\u2026cineStoreApi::class.java)");
        Intrinsics.checkNotNull(searchRequest);
        return new ProductSearchPager(cartApi, searchRequest).getSearchedProducts();
    }
}
