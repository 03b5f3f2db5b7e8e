package com.alsatix.doctime.ui.fragments.patient;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page once a list is scrolled down to its last row. The page count is shared, so a
 * new search resets it.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    public static int currentPage = 1;
    private static int requestedAtCount = -1;

    public static void resetEndlessRecyclerViewScroll() {
        currentPage = 1;
        requestedAtCount = -1;
    }

    public abstract void onLoadMore(int page);

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) return;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (manager != null && adapter != null && manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1
                && adapter.getItemCount() != requestedAtCount) {
            requestedAtCount = adapter.getItemCount();
            onLoadMore(++currentPage);
        }
    }
}
