/*
 * Adds paged product search to the cart operations inherited from CartViewModel. Each search
 * builds its own CartApi and ProductSearchPager and returns the pager's Flowable of PagingData.
 */
package app.cart.viewmodel;

import android.app.Application;

import androidx.paging.PagingData;

import io.reactivex.rxjava3.core.Flowable;

import app.ecommerce.api.CartApi;
import app.ecommerce.repository.ProductSearchPager;
import search.SearchRequest;

import com.alsatix.doctime.ecommerce.model.ModelProduct;
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance;

import kotlin.jvm.internal.Intrinsics;

public class ProductSearchViewModel extends CartViewModel {
    public final Application application;


    public ProductSearchViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;

    }

    /**
     * The API is created before the null check, so a null searchRequest builds one unused API and
     * then throws NullPointerException; each call gives a fresh pager.
     */
    public final Flowable<PagingData<ModelProduct>> getSearchedProducts(SearchRequest searchRequest) {
        CartApi cartApi = RetroFitInstance.Companion.instance(this.application).create(CartApi.class);
        Intrinsics.checkNotNull(searchRequest);
        return new ProductSearchPager(cartApi, searchRequest).getSearchedProducts();
    }
}
