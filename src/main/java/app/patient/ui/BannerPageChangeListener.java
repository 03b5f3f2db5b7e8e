/*
 * Reports banner views for PrescriptionFragment's banner carousel. When a page becomes selected
 * and that banner is flagged as view-countable, a "view" event carrying the banner's id and
 * analyticable type goes to the analytics work scheduler. Scroll callbacks are ignored.
 */
package app.patient.ui;

import android.content.Context;

import com.alsatix.doctime.models.ModelBanner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import platform.compat.AnalyticsWorkScheduler;

public final class BannerPageChangeListener implements OnPageChangeListener {
    public final PrescriptionFragment fragment;
    public final List<ModelBanner> banners;

    public BannerPageChangeListener(PrescriptionFragment prescriptionFragment, List<ModelBanner> list) {
        this.banners = list;
        fragment = prescriptionFragment;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        // Only a flag equal to exactly 1 counts. The page index is used directly as a list index,
        // so the list has to match the carousel's pages in order.
        if (banners.get(i).isViewCountable() == 1) {
            final Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The numeric id is sent as text, e.g. id 42 becomes "42".
            String valueOf = String.valueOf(banners.get(i).getId());
            String analyticableType = banners.get(i).getAnalyticableType();
            AnalyticsWorkScheduler.callWorkManagerForSubmitView(requireContext, "view", valueOf, analyticableType);
        }
    }
}
