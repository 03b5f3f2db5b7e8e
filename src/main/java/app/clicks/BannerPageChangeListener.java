/*
 * Page-change listener for a banner carousel. When a selected page's banner is marked countable,
 * it schedules a "view" analytics submission with that banner's id and analytic type; the scroll
 * callbacks do nothing.
 */
package app.clicks;

import android.content.Context;

import com.alsatix.doctime.models.ModelBanner;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import platform.compat.AnalyticsWorkScheduler;

public final class BannerPageChangeListener implements OnPageChangeListener {

    public final List<ModelBanner> banners;
    public final VideoConsultationFragment fragment;

    public BannerPageChangeListener(VideoConsultationFragment fragment, List banners) {
        this.banners = banners;
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position indexes the list given at construction, so that list must line up with the
        // carousel pages. Only a value of 1 counts a view, and requireContext throws if the
        // fragment is not attached.
        if (this.banners.get(position).isViewCountable() == 1) {
            Context requireContext = this.fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            AnalyticsWorkScheduler.callWorkManagerForSubmitView(requireContext, "view", String.valueOf(this.banners.get(position).getId()), this.banners.get(position).getAnalyticableType());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
