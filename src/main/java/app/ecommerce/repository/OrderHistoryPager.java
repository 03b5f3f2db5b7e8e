/*
 * Builds a paged RxJava stream of order history for one user. getOrderHistory wraps a Pager whose
 * factory creates a fresh OrderHistoryPagingSource from the stored api and userId. The factory
 * runs each time paging needs a new source, such as after invalidation.
 */
package app.ecommerce.repository;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;

import app.ecommerce.api.CartApi;

import com.alsatix.doctime.ecommerce.model.ModelOrderHistory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderHistoryPager {

    public final CartApi api;
    public final String userId;

    public OrderHistoryPager(CartApi api, String userId) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        this.userId = userId;
    }

    /**
     * Each call builds a new Pager and so an independent Flowable. The null argument is the
     * initial key, so the first load falls back to the source's default page.
     */
    public final io.reactivex.rxjava3.core.Flowable<PagingData<ModelOrderHistory>> getOrderHistory() {
        // page size 15, prefetch distance 5, placeholders on, initial load 15, max size 45
        return androidx.paging.rxjava3.PagingRx.getFlowable(new Pager<>(new PagingConfig(15, 5, true, 15, 45), null, new PagingSourceFactory()));
    }

    final class PagingSourceFactory extends Lambda<PagingSource<Integer, ModelOrderHistory>> implements Function0<PagingSource<Integer, ModelOrderHistory>> {
        PagingSourceFactory() {
            super(0);
        }

        @Override
        public PagingSource<Integer, ModelOrderHistory> invoke() {
            return new OrderHistoryPagingSource(OrderHistoryPager.this.api, OrderHistoryPager.this.userId);
        }
    }
}
