/*
 * Drives the promo code sheet from each state of the promo request. Ordinal 2 shows the progress
 * bar, ordinals 1 and 3 hide it and show the resource message as an error, ordinal 4 only hides
 * it, and ordinal 0 hides it and passes the returned promo to the sheet's listener. Other ordinals
 * are ignored.
 */
package app.subscription.ui;

import android.util.Log;

import app.network.Resource;
import com.alsatix.doctime.models.ModelPromo;
import com.alsatix.doctime.models.appointment.ModelPromoResponse;

public final class PromoResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PromoCodeBottomSheet sheet;

    public PromoResponseHandler(PromoCodeBottomSheet promoCodeBottomSheet) {
        super(1);
        this.sheet = promoCodeBottomSheet;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Resource) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelPromoResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        PromoCodeBottomSheet promoCodeBottomSheet = this.sheet;
        // Ordinals 1 and 3 both fall through to the shared error display below.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    promoCodeBottomSheet.getBinding().progressBar.setVisibility(0);
                    return;
                }
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        return;
                    }
                    promoCodeBottomSheet.getBinding().progressBar.setVisibility(8);
                    return;
                }
            }
            promoCodeBottomSheet.getBinding().progressBar.setVisibility(8);
            promoCodeBottomSheet.getBinding().tvErrorMessage.setVisibility(0);
            promoCodeBottomSheet.getBinding().tvErrorMessage.setText(resource.getMessage());
        } else {
            promoCodeBottomSheet.getBinding().progressBar.setVisibility(8);
            // With no data the progress bar is hidden, but neither the listener nor the error text
            // is touched.
            if (resource.getData() != null) {
                Log.d(promoCodeBottomSheet.TAG, "attemptPromoCode: success");
                PromoCodeBottomSheet.OnItemClickListener listener = promoCodeBottomSheet.mListener;
                // An unset listener throws UninitializedPropertyAccessException here.
                if (listener == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mListener");
                    listener = null;
                }
                ModelPromo promo = resource.getData().getPromo();
                // The listener is called only when the response carries a promo.
                if (promo != null) listener.onApplyClick(promo);
            }
        }
    }
}
