/*
 * Handles a Resource of ModelPatientResponse, the type PatientProfileRepository returns, by
 * showing or hiding the premium badge on the call screen. On success it reads whether the patient
 * is premium and, if so, picks the en or bn badge image by the app locale.
 */
package agora;

import android.view.View;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelPatientResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.network.Resource;
import app.resources2.DrawableIds;
import app.network2.AppPreferences;

public final class PremiumBadgeCallback extends Lambda implements Function1 {
    public final AgoraVideoCallFragment callFragment;

    public PremiumBadgeCallback(AgoraVideoCallFragment callFragment) {
        super(1);
        this.callFragment = callFragment;
    }

    /**
     * Generic Function1 entry point; it casts its argument to Resource, so an argument of any
     * other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((Resource) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelPatientResponse> resource) {
        // Any status other than success leaves the badge as it is, so loading or error states
        // never hide it.
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            boolean isPremium = false;
            ModelPatientResponse modelPatientResponse = resource.getData();
            // Missing data or a missing patient counts as not premium and hides the badge.
            if(modelPatientResponse != null) {
                ModelPatient modelPatient = modelPatientResponse.getPatient();
                if (modelPatient != null) {
                    isPremium = modelPatient.isPremiumUser();
                }
            }
            if (isPremium) {
                // areEqual accepts a null locale, and every locale other than en gets the bn
                // image.
                if (Intrinsics.areEqual(AppPreferences.getLocale(callFragment.requireContext()), "en")) {
                    callFragment.getBinding().imgPremiumBadge.setImageResource(DrawableIds.premium_user_badge_en);
                } else {
                    callFragment.getBinding().imgPremiumBadge.setImageResource(DrawableIds.premium_user_badge_bn);
                }
                callFragment.getBinding().imgPremiumBadge.setVisibility(View.VISIBLE);
            } else {
                callFragment.getBinding().imgPremiumBadge.setVisibility(View.GONE);
            }
        }

    }
}
