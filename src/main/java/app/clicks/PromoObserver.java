/*
 * Reacts to the result of a promo-code claim on the video consultation screen. It drives the
 * fragment's loading indicator, error and warning toasts, and the success or error promo dialogs.
 * The first-registration flag in AppPreferences is shared state here. An ordinal-0 result with
 * data clears it, and so does a 422 reply that arrives while the flag is still set; both then show
 * the success dialog.
 */
package app.clicks;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;

import app.databinding.FragmentVideoConsultationBinding;
import app.network.Resource;
import app.network2.AppPreferences;
import app.cart.listener.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PromoObserver extends Lambda implements Function1 {
    public final VideoConsultationFragment fragment;

    public PromoObserver(VideoConsultationFragment videoConsultationFragment) {
        super(1);
        this.fragment = videoConsultationFragment;
    }

    @Override
    public Object invoke(Object value) {
        invoke((Resource) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        VideoConsultationFragment videoConsultationFragment = this.fragment;
        int ordinal = resource.getStatus().ordinal();
        // z first means the reply has status code 422. It is later reused to mean the reply has
        // status code 200.
        boolean z = true;
        // Ordinals 1 and 3 share the reply checks below. Ordinal 2 shows loading, ordinal 4 stops
        // loading and toasts the resource message, and any other ordinal is ignored.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    videoConsultationFragment.loadingController().shouldShowLoading(true);
                    return;
                } else if (ordinal != 3) {
                    if (ordinal != 4) {
                        return;
                    }
                    videoConsultationFragment.loadingController().shouldShowLoading(false);
                    ToastHelper.error(videoConsultationFragment.requireContext(), resource.getMessage());
                    return;
                }
            }
            videoConsultationFragment.loadingController().shouldShowLoading(false);
            BaseModel data = resource.getData();
            if (data == null || data.getStatusCode() != 422) {
                z = false;
            }
            // Example: a 422 reply with the flag true goes to the else branch, which clears the
            // flag and shows the success dialog. A 422 reply with the flag false falls through to
            // the 200 test and, since it is not 200, shows the error message.
            if (!z || !AppPreferences.getIsFirstRegistration(videoConsultationFragment.requireContext())) {
                BaseModel data2 = resource.getData();
                z = data2 != null && data2.getStatusCode() == 200;
                if (z) {
                    // getData() cannot be null here, because z is true only when data2 is
                    // non-null.
                    ToastHelper.warning(videoConsultationFragment.requireContext(), resource.getData().getMessage());
                } else {
                    // The data is passed on as it is, so it may be null when the resource carried
                    // no payload.
                    VideoConsultationFragment.access$showPromoErrorMessage(videoConsultationFragment, resource.getData());
                }
            } else {
                AppPreferences.setIsFirstRegistration(videoConsultationFragment.requireContext(), false);
                VideoConsultationFragment.access$showPromoClaimedSuccessfullyDialog(videoConsultationFragment);
            }
        } else {
            // Ordinal 0 stops loading. When data is present, it clears the first-registration
            // flag, empties the promo-code field and shows the success dialog; null data does
            // nothing further.
            videoConsultationFragment.loadingController().shouldShowLoading(false);
            if (resource.getData() != null) {
                AppPreferences.setIsFirstRegistration(videoConsultationFragment.requireContext(), false);
                ((FragmentVideoConsultationBinding) videoConsultationFragment.getMBinding()).headerInclude.etPromoCode.getText().clear();
                VideoConsultationFragment.access$showPromoClaimedSuccessfullyDialog(videoConsultationFragment);
            }
        }
    }
}
