/*
 * Builds a paged RxJava stream of product search results for one SearchRequest. Every source the
 * factory creates receives the same api and the same request object. ProductSearchPagingSource
 * writes the page number into that shared request on each load.
 */
package app.ecommerce.repository;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;

import app.ecommerce.api.CartApi;

import com.alsatix.doctime.ecommerce.model.ModelProduct;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import search.SearchRequest;

public final class ProductSearchPager {

    public final CartApi api;
    public final SearchRequest searchRequest;

    public ProductSearchPager(CartApi api, SearchRequest modelSearchReq) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(modelSearchReq, "modelSearchReq");
        this.api = api;
        this.searchRequest = modelSearchReq;
    }

    /**
     * Each call builds a new Pager and Flowable. The null initial key leaves the first page to the
     * source's default of 1.
     */
    public final io.reactivex.rxjava3.core.Flowable<PagingData<ModelProduct>> getSearchedProducts() {
        // page size 15, prefetch distance 5, placeholders on, initial load 15, max size 45
        return androidx.paging.rxjava3.PagingRx.getFlowable(new Pager<>(new PagingConfig(15, 5, true, 15, 45), null, new PagingSourceFactory()));
    }

    final class PagingSourceFactory extends Lambda<PagingSource<Integer, ModelProduct>> implements Function0<PagingSource<Integer, ModelProduct>> {
        PagingSourceFactory() {
            super(0);
        }

        @Override
        public PagingSource<Integer, ModelProduct> invoke() {
            return new ProductSearchPagingSource(api, searchRequest);
        }
    }
}
