/*
 * Banner action callbacks for the video consultation fragment. Both restart the banner view, and
 * an action click also passes the banner to the view model.
 */
package app.clicks;

import com.alsatix.doctime.models.ModelBanner;


import app.listeners2.BannerActionListener;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;

public final class VideoConsultationBannerListener implements BannerActionListener {

    public final VideoConsultationFragment fragment;

    public VideoConsultationBannerListener(VideoConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClicked(ModelBanner modelBanner) {
        // A null banner or a fragment that is not added returns early, so the binding is not
        // touched after detach.
        if (modelBanner == null || !fragment.isAdded()) return;
        fragment.getMBinding().bannerView.start();
        fragment.getViewModel().onBannerItemClick(modelBanner);
    }

    @Override
    public void onCloseClicked() {
        if (!fragment.isAdded()) return;
        fragment.getMBinding().bannerView.start();
    }
}
