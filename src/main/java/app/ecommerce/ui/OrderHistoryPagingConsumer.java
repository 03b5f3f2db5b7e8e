/*
 * RxJava consumer that passes each emitted order history PagingData to the fragment's paging
 * adapter, tied to the fragment's lifecycle.
 */
package app.ecommerce.ui;

import androidx.lifecycle.Lifecycle;

import com.alsatix.doctime.ecommerce.model.ModelOrderHistory;

import androidx.paging.PagingDataAdapter;
import androidx.paging.PagingData;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderHistoryPagingConsumer implements Consumer {
    public final OrderHistoryFragment fragment;

    public OrderHistoryPagingConsumer(OrderHistoryFragment orderHistoryFragment) {
        this.fragment = orderHistoryFragment;
    }

    @Override
    public void accept(Object obj) {
        accept((PagingData) obj);
    }

    public final void accept(PagingData<ModelOrderHistory> pagingData) {
        Intrinsics.checkNotNullParameter(pagingData, "it");
        PagingDataAdapter adapter = this.fragment.orderHistoryAdapter;
        if (adapter == null) {
            // This throws if the adapter is not yet assigned, so the stream must be subscribed
            // only after the fragment creates the adapter.
            Intrinsics.throwUninitializedPropertyAccessException("orderHistoryAdapter");
            adapter = null;
        }
        Lifecycle lifecycle = this.fragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Passing the lifecycle lets the adapter collect the data within the fragment's lifecycle.
        // A newer PagingData replaces the previous one.
        adapter.submitData(lifecycle, pagingData);
    }
}
