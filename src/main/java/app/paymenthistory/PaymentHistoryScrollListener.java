package app.paymenthistory;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.SimpleRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Requests further payment history pages as the list scrolls.
 */
public final class PaymentHistoryScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final PaymentHistoryFragment fragment;
    private int requestedItemCount = -1;

    public PaymentHistoryScrollListener(LinearLayoutManager layoutManager, PaymentHistoryFragment paymentHistoryFragment) {
        this.layoutManager = layoutManager;
        this.fragment = paymentHistoryFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        SimpleRecyclerAdapter adapter = fragment.adapter;
        Intrinsics.checkNotNull(adapter);
        // Loads the next page once the last item is fully visible.
        int itemCount = adapter.getItemCount();
        if (itemCount > 0 && itemCount != requestedItemCount && lastVisiblePosition == itemCount - 1) {
            requestedItemCount = itemCount;
            // page grows once per list size when a scroll event ends at the last item. A request is made only
            // while page stays within position, the last page from the response meta. Example:
            // with position 3 and page 3, page becomes 4 and no request is made.
            fragment.page++;
            if (fragment.page <= fragment.position) {
                fragment.getPaymentHistory(fragment.page);
            }
        }
    }
}
