/*
 * Compares the row's top and bottom edges with the part of the ScrollView now visible. It scrolls
 * by the least amount that brings the row fully into view, or does nothing when the row already
 * fits.
 */
package app.helpers;

import android.widget.ScrollView;

/** Scrolls the queue so that the opened patient's row is wholly in view. */
public final class ScrollToItemRunnable implements Runnable {
    public final ScrollView scrollView;
    public final int top;
    public final int bottom;
    public final int scrollViewBottom;

    public ScrollToItemRunnable(ScrollView scrollView, int top, int bottom, int scrollViewBottom) {
        this.scrollView = scrollView;
        this.top = top;
        this.bottom = bottom;
        this.scrollViewBottom = scrollViewBottom;
    }

    @Override
    public void run() {
        // For example, scrollY 100 and scrollViewBottom 500 give visibleBottom 600. A bottom of
        // 700 then scrolls to 200.
        int visibleBottom = scrollView.getScrollY() + scrollViewBottom;
        if (bottom > visibleBottom) {
            scrollView.smoothScrollTo(0, scrollView.getScrollY() + bottom - visibleBottom);
        } else if (top < scrollView.getScrollY()) {
            scrollView.smoothScrollTo(0, top);
        }
    }
}
