/*
 * Loads order history for a userId one numbered page at a time. Each API response becomes a Paging
 * LoadResult.Page whose keys are the neighbouring page numbers. On refresh, getRefreshKey
 * recomputes the page number to reload from.
 */
package app.ecommerce.repository;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import app.ecommerce.api.CartApi;

import com.alsatix.doctime.ecommerce.model.ModelOrderHistory;
import com.alsatix.doctime.ecommerce.model.ModelOrderHistoryResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.diagnostic.paging.ErrorToLoadResultMapper;

public final class OrderHistoryPagingSource extends androidx.paging.rxjava3.RxPagingSource<Integer, ModelOrderHistory> {

    public final CartApi api;
    public final String userId;

    public OrderHistoryPagingSource(CartApi api, String userId) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        this.userId = userId;
    }

    @Override
    public Integer getRefreshKey(PagingState<Integer, ModelOrderHistory> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }
        PagingSource.LoadResult.Page<Integer, ModelOrderHistory> closestPageToPosition = state.closestPageToPosition(anchorPosition.intValue());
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
    public io.reactivex.rxjava3.core.Single<PagingSource.LoadResult<Integer, ModelOrderHistory>> loadSingle(PagingSource.LoadParams<Integer> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Integer key = params.getKey();
        // Paging starts at page 1 when no key is given
        final int position = key != null ? key : 1;
        io.reactivex.rxjava3.core.Single<PagingSource.LoadResult<Integer, ModelOrderHistory>> onErrorReturn = api.getOrderHistory(position, this.userId).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new io.reactivex.rxjava3.functions.Function() {
            public final PagingSource.LoadResult<Integer, ModelOrderHistory> apply(ModelOrderHistoryResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ArrayList<ModelOrderHistory> data = it.getData();
                // A null data list throws inside map, and the stream delivers that error to
                // onErrorReturn instead of to the caller.
                Intrinsics.checkNotNull(data);
                int page = position;
                // Page 1 has no previous key, and an empty list has no next key, which ends
                // paging. Page 3 with items gives prevKey 2 and nextKey 4.
                return new PagingSource.LoadResult.Page<>(data, page == 1 ? null : Integer.valueOf(page - 1), !data.isEmpty() ? Integer.valueOf(page + 1) : null);
            }

            @Override
            public Object apply(Object o) {
                return apply((ModelOrderHistoryResponse) o);
            }
        }).onErrorReturn(new ErrorToLoadResultMapper(2));
        Intrinsics.checkNotNullExpressionValue(onErrorReturn, "override fun loadSingle(\u2026dResult.Error(it) }\n    }");
        return onErrorReturn;
    }

}
