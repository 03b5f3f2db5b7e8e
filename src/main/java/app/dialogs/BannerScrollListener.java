/*
 * Keeps the banner slider's dot indicator and currentPosition in step with the RecyclerView's
 * scrolling. It sends a "view" analytics event each time a new banner becomes completely visible,
 * and it wraps round when the user swipes past either end. onScrolled records whether the last
 * visible item is the first or the last one. On idle, onScrollStateChanged uses those flags,
 * together with the position saved at the previous state change, to call nextPosition or
 * prevPosition on the dialog.
 */
package app.dialogs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelBanner;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BannerScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Banner count taken once at construction and used for the end-of-list test. It does not
     * follow later changes to the list.
     */
    public final int itemCount;
    public final BannerSliderDialog owner;
    public final LinearLayoutManager layoutManager;
    /**
     * Last completely visible position, saved at the end of every scroll state change. It is -1
     * until the first one. onScrolled compares it with the last partly visible position, so the
     * dots only update once a different item starts to show.
     */
    public int lastVisiblePosition;
    public boolean atLastItem;
    public boolean atFirstItem;
    /**
     * Position of the last banner reported as viewed. Starting at -1 lets the first completely
     * visible banner be reported.
     */
    private int lastViewedPosition = -1;

    public BannerScrollListener(int itemCount, BannerSliderDialog sliderDialog, LinearLayoutManager layoutManager) {
        this.itemCount = itemCount;
        this.owner = sliderDialog;
        this.layoutManager = layoutManager;
        this.lastVisiblePosition = -1;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // On idle it wraps only if the end position was already recorded at the previous
        // state change. So reaching the end does not wrap, but a further swipe there does. With 3
        // items, resting on 2 and swiping again calls nextPosition, which goes to 0.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (atLastItem && lastVisiblePosition == itemCount - 1) {
                atLastItem = false;
                owner.nextPosition();

            } else if (atFirstItem && lastVisiblePosition == 0) {
                atFirstItem = false;
                owner.prevPosition();
            }
        }

        // Saved after the idle check, so the check always sees the position from the previous
        // state change, not this one.
        lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);

        int lastVisibleItemPosition = this.layoutManager.findLastVisibleItemPosition();
        int lastCompletelyVisibleItemPosition = this.layoutManager.findLastCompletelyVisibleItemPosition();
        // Example: dragging from banner 0 towards 1 makes the partly visible last position 1 while
        // lastVisiblePosition is still 0. The dots and currentPosition then switch to 1 before the
        // list settles.
        if (lastVisibleItemPosition >= 0 && lastVisibleItemPosition != lastVisiblePosition) {
            ViewGroup dotIndicatorLayout = owner.getBinding().dotIndicatorLayout;
            Intrinsics.checkNotNullExpressionValue(dotIndicatorLayout, "binding.dotIndicatorLayout");
            int childCount = dotIndicatorLayout.getChildCount();
            owner.currentPosition = lastVisibleItemPosition;
            for (int i = 0; i < childCount; i++) {

                View dotView = dotIndicatorLayout.getChildAt(i);
                ImageView dotImageView = dotView instanceof ImageView ? (ImageView) dotView : null;

                if (dotImageView != null) {
                    // Exactly one dot is selected, the one whose index equals the position. init
                    // adds one dot per adapter item, so the indexes line up.
                    dotImageView.setSelected(i == lastVisibleItemPosition);
                }
            }
            // Sent only when some item is completely visible, once per newly shown banner. banners
            // must be non-null here, and currentPosition must be within its size.
            if (lastCompletelyVisibleItemPosition >= 0 && owner.currentPosition != lastViewedPosition) {
                lastViewedPosition = owner.currentPosition;

                List<ModelBanner> banners = owner.banners;
                Intrinsics.checkNotNull(banners);
                String id = String.valueOf(banners.get(owner.currentPosition).getId());
                List<ModelBanner> banners1 = owner.banners;
                Intrinsics.checkNotNull(banners1);
                String analyticableType = banners1.get(owner.currentPosition).getAnalyticableType();
                owner.enqueueAnalyticsEvent(
                        "view",
                        id,
                        analyticableType
                );
            }

        }
        // Recomputed on every scroll callback, even when the dot block is skipped, so the idle
        // check always uses the latest edge state.
        this.atLastItem = lastVisibleItemPosition == this.itemCount - 1;
        this.atFirstItem = lastVisibleItemPosition == 0;
    }

}
