/*
 * Reports banner views to analytics as the carousel changes page. When a page is selected, it
 * looks up the banner at that index. If the banner is marked countable, it schedules a "view"
 * submission with the banner's id and analyticable type through AnalyticsWorkScheduler. Scroll and
 * scroll-state events are ignored.
 */
package waiting;

import android.content.Context;

import platform.compat.AnalyticsWorkScheduler;

import com.alsatix.doctime.models.ModelBanner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * Page change listener for banner carousel.
 */
public final class BannerPageChangeListener implements OnPageChangeListener {

    public final List<ModelBanner> banners;
    public final WaitingFragment fragment;

    /**
     * The list is taken as a raw List and stored as List<ModelBanner>, so its elements are
     * expected to be ModelBanner. Positions passed to onPageSelected must index into it.
     */
    public BannerPageChangeListener(WaitingFragment fragment, List banners) {
        this.banners = banners;
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        List<ModelBanner> banners = this.banners;
        // Only a value of exactly 1 counts as a view. Any other value skips the analytics call for
        // that page.
        if (banners.get(position).isViewCountable() == 1) {
            Context context = fragment.requireContext();
            String action = "view";
            // The numeric banner id is turned into a string for the scheduler.
            String id = String.valueOf(banners.get(position).getId());
            String analyticableType = banners.get(position).getAnalyticableType();
            AnalyticsWorkScheduler.callWorkManagerForSubmitView(
                    context,
                    action,
                    id,
                    analyticableType
            );
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
