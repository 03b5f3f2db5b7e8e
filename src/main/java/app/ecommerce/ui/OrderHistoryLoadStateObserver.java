/*
 * Reacts to the combined paging load states of the order history adapter. While a refresh is
 * loading, the loading dialog is shown; any other refresh state dismisses it. Once appending has
 * reached the end of pagination, the empty-history message is shown if the adapter holds no items
 * and hidden otherwise.
 */
package app.ecommerce.ui;

import android.view.View;

import androidx.paging.PagingDataAdapter;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderHistoryLoadStateObserver extends Lambda implements Function1 {
    public final OrderHistoryFragment fragment;

    public OrderHistoryLoadStateObserver(OrderHistoryFragment orderHistoryFragment) {
        super(1);
        this.fragment = orderHistoryFragment;
    }

    @Override
    public Object invoke(Object combinedLoadStates) {
        invoke((CombinedLoadStates) combinedLoadStates);
        return Unit.INSTANCE;
    }

    public final void invoke(CombinedLoadStates combinedLoadStates) {
        Intrinsics.checkNotNullParameter(combinedLoadStates, "loadState");
        if (combinedLoadStates.getRefresh() instanceof LoadState.Loading) {
            this.fragment.showLoadingDialog();
        } else {
            this.fragment.dismissDialog();
        }
        // Emptiness is judged only after the last page, so the message does not appear while more
        // pages can still arrive.
        if (combinedLoadStates.getAppend().getEndOfPaginationReached()) {
            PagingDataAdapter adapter = this.fragment.orderHistoryAdapter;
            if (adapter == null) {
                // This throws when the fragment has not assigned the adapter yet. The observer
                // must therefore only receive states after the adapter is set.
                Intrinsics.throwUninitializedPropertyAccessException("orderHistoryAdapter");
                adapter = null;
            }
            // A count below 1 means zero items: the message shows for 0 and is hidden for 1 or
            // more.
            if (adapter.getItemCount() < 1) {
                this.fragment.getBinding().tvEmptyOrderHistory.setVisibility(View.VISIBLE);
            } else {
                this.fragment.getBinding().tvEmptyOrderHistory.setVisibility(View.GONE);
            }
        }
    }
}
