/*
 * When a referral/wallet response succeeds, stores its Referral on the video consultation fragment
 * and shows the referral banner. Any other status, or a null at any step from ResponseModel to
 * WalletSummary to Referral, leaves both the field and the banner as they were.
 */
package app.clicks;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;
import com.alsatix.doctime.referral.model.Referral;

import app.databinding.FragmentVideoConsultationBinding;
import app.network.Resource;
import app.referral2.ResponseModel;
import app.referral2.WalletSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReferralObserver extends Lambda implements Function1 {
    public final VideoConsultationFragment fragment;

    public ReferralObserver(VideoConsultationFragment videoConsultationFragment) {
        super(1);
        this.fragment = videoConsultationFragment;
    }

    @Override
    public Object invoke(Object value) {
        invoke((Resource) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ResponseModel> resource) {
        // This observer compares the status against the SUCCESS constant, not an ordinal.
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            ResponseModel data = resource.getData();
            if (data != null) {
                WalletSummary data2 = data.getData();
                if (data2 != null) {
                    Referral referral = data2.getReferral();
                    if (referral != null) {
                        VideoConsultationFragment videoConsultationFragment = this.fragment;
                        // The banner is made visible here (0 is View.VISIBLE) and nothing in this
                        // observer ever hides it again.
                        videoConsultationFragment.referral = referral;
                        ((FragmentVideoConsultationBinding) videoConsultationFragment.getMBinding()).shimmerInclude.referralBanner.setVisibility(0);
                    }
                }
            }
        }
    }
}
