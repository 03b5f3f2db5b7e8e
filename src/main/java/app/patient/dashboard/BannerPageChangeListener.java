/*
 * Sends a view analytics event each time the banner pager settles on a page whose banner is marked
 * countable. The pager position is used as an index into the stored list, so the list must match
 * the pages in order and length.
 */
package app.patient.dashboard;

import android.content.Context;

import platform.compat.AnalyticsWorkScheduler;

import com.alsatix.doctime.models.ModelBanner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BannerPageChangeListener implements OnPageChangeListener {
    public final List<ModelBanner> banners;
    public final SimpleHomeFragment fragment;

    public BannerPageChangeListener(SimpleHomeFragment fragment, List banners) {
        this.banners = banners;
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A view-countable value of exactly 1 sends the event, and any other value skips it.
        if (this.banners.get(position).isViewCountable() == 1) {
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Sends the banner id as a string and its analytics type, tagged with the event kind
            // "view".
            AnalyticsWorkScheduler.callWorkManagerForSubmitView(context, "view", String.valueOf(this.banners.get(position).getId()), this.banners.get(position).getAnalyticableType());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
