/*
 * Loads product search results page by page. Each load sends a per-page copy of the search request
 * to CartApi and turns the response into a Paging LoadResult.Page. Loads subscribe on the io
 * scheduler and are mapped on the Android main thread. The first item of each non-empty page also
 * carries the response's search metadata and request body.
 */
package app.ecommerce.repository;

import android.util.Log;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import app.ecommerce.api.CartApi;

import com.google.gson.Gson;
import com.alsatix.doctime.ecommerce.model.ModelProduct;
import com.alsatix.doctime.ecommerce.model.ModelSearchMetaData;
import com.alsatix.doctime.ecommerce.model.ModelSearchProductRes;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.diagnostic.paging.ErrorToLoadResultMapper;

import search.SearchRequest;

public final class ProductSearchPagingSource extends androidx.paging.rxjava3.RxPagingSource<Integer, ModelProduct> {
    public final CartApi api;
    public final SearchRequest searchRequest;

    public ProductSearchPagingSource(CartApi api, SearchRequest searchRequest) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        this.searchRequest = searchRequest;
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, ModelProduct> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }
        PagingSource.LoadResult.Page<Integer, ModelProduct> closestPageToPosition = state.closestPageToPosition(anchorPosition.intValue());
        if (closestPageToPosition == null) {
            return null;
        }
        Integer prevKey = closestPageToPosition.getPrevKey();
        if (prevKey != null) {
            return Integer.valueOf(prevKey.intValue() + 1);
        }
        Integer nextKey = closestPageToPosition.getNextKey();
        if (nextKey == null) {
            return null;
        }
        return Integer.valueOf(nextKey.intValue() - 1);
    }

    @Override
    public io.reactivex.rxjava3.core.Single<PagingSource.LoadResult<Integer, ModelProduct>> loadSingle(PagingSource.LoadParams<Integer> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // A null key, as on the first load or after getRefreshKey returns null, starts at page 1.
        Integer position = params.getKey();
        if (position == null) {
            position = 1;
        }

        final int page = position;
        // Writes the page into the same request object that every source from one pager shares, so
        // it always holds the last page requested.
        // Each load sends its own copy, carrying its own page.
        SearchRequest pageRequest = null;
        if (searchRequest != null) {
            searchRequest.setPage(page);
            Gson gson = new Gson();
            // The copy is made by serializing to JSON and parsing it back, so only fields that
            // Gson serializes survive into the request that is sent.
            pageRequest = gson.fromJson(gson.toJson(searchRequest), SearchRequest.class);
            pageRequest.setPage(page);
        }
        // This check runs after the copy is built. A null searchRequest throws here, synchronously
        // from loadSingle, before any Single exists for onErrorReturn to catch.
        Intrinsics.checkNotNull(searchRequest);

        // Because of observeOn, the map below runs on the main thread, including the Gson log of
        // every item.
        io.reactivex.rxjava3.core.Single<PagingSource.LoadResult<Integer, ModelProduct>> onErrorReturn = api.searchProduct(pageRequest).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).map(new io.reactivex.rxjava3.functions.Function() {
            @Override
            public Object apply(Object o) {
                return apply((ModelSearchProductRes) o);
            }

            public final PagingSource.LoadResult<Integer, ModelProduct> apply(ModelSearchProductRes it) {
                Intrinsics.checkNotNullParameter(it, "it");

                ArrayList<ModelProduct> items = it.getModelData() != null ? it.getModelData().getItems() : null;
                // A null model data or a null item list throws inside map and reaches
                // onErrorReturn as an error.
                Intrinsics.checkNotNull(items);

                // getModelData is non-null at this point, because items were read from it.
                ModelSearchMetaData metaData = it.getModelData().getMetaData();
                SearchRequest request = it.getModelData().getRequestBody();

                int currentPage = page;

                Log.d("MyData", "toLoadResult: " + new Gson().toJson(items));
                // The first item carries the search metadata and request body
                if (!items.isEmpty()) {
                    // Only the first item is tagged; the other items are left unchanged.
                    items.get(0).setMetaData(metaData);
                    items.get(0).setRequestBody(request);
                }

                // Keys work as in order history: page 1 has no prevKey and an empty page has no
                // nextKey, so page 2 with items yields 1 and 3.
                return new PagingSource.LoadResult.Page<>(items, currentPage == 1 ? null : Integer.valueOf(currentPage - 1), !items.isEmpty() ? Integer.valueOf(currentPage + 1) : null);
            }
        }).onErrorReturn(new ErrorToLoadResultMapper(3));

        Intrinsics.checkNotNullExpressionValue(onErrorReturn, "override fun loadSingle(\u2026)\n                }\n    }");
        return onErrorReturn;
    }
}
