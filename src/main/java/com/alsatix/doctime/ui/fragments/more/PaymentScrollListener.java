/*
 * Watches the payment list's scrolling and, once the last row is fully visible, advances the
 * fragment's page counter and asks it to load that page, until the last page is reached.
 */
package com.alsatix.doctime.ui.fragments.more;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Asks for the next page of payments once the last row is fully shown, up to the last page. */
public final class PaymentScrollListener extends RecyclerView.OnScrollListener {
    public final PaymentHistoryFragment fragment;
    public final LinearLayoutManager layoutManager;
    /**
     * -1 means no page has been asked for yet; afterwards it holds the row count at the last
     * request.
     */
    private int requestedItemCount = -1;

    public PaymentScrollListener(PaymentHistoryFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int itemCount = fragment.adapter.getItemCount();
        // With 20 rows and row 19 fully shown, page 2 is asked for and 20 is remembered; further
        // scroll events at row 19 are skipped until the count changes. If the page adds no rows,
        // the count stays 20 and no request follows.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1
                && itemCount != requestedItemCount && fragment.currentPage < fragment.lastPage) {
            requestedItemCount = itemCount;
            // The counter moves before the load, so it advances even if that request fails.
            fragment.currentPage++;
            fragment.loadPayments(fragment.currentPage);
        }
    }
}
