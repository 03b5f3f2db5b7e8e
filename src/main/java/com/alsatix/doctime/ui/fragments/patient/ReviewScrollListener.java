/*
 * Pages DoctorReviewFragment's review list. On each downward scroll it checks whether the last row
 * is visible and, while pages remain, calls loadReviews with the next page number, remembering the
 * item count at which it asked.
 */
package com.alsatix.doctime.ui.fragments.patient;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page of reviews once the list is scrolled to its last row, until the last page.
 */
public final class ReviewScrollListener extends RecyclerView.OnScrollListener {
    public final DoctorReviewFragment fragment;
    public int currentPage = 1;
    /**
     * Holds the item count at the last request, with -1 meaning none yet. Scrolling before the new
     * page arrives sees the same count and asks nothing more, so at 20 rows page 2 is asked once.
     */
    private int requestedAtCount = -1;

    public ReviewScrollListener(DoctorReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Upward or sideways scrolls, and a current page already at lastPage, stop here.
        if (dy <= 0 || currentPage >= fragment.lastPage) return;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = fragment.reviewAdapter.getItemCount();
        if (manager != null && itemCount != requestedAtCount && manager.findLastVisibleItemPosition() >= itemCount - 1) {
            requestedAtCount = itemCount;
            fragment.loadReviews(++currentPage);
        }
    }
}
