/*
 * Abstract RecyclerView scroll listener; its static reset method does nothing.
 */
package com.alsatix.doctime.utilities;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public static void resetEndlessRecyclerViewScroll() {
    }
}
