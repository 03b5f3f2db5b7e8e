/*
 * Callback for starting a B2C recurring payment on CheckoutFragment. At ordinal 0 with data, it
 * passes the returned redirect URL to the fragment's recurring checkout method. Ordinal 1 logs,
 * dismisses the dialog and shows an attention dialog with the resource message. Ordinals 3 and 4
 * only log, and ordinal 2 does nothing.
 */
package app.payment2;

import android.content.Context;
import android.util.Log;

import com.alsatix.doctime.subscription.models.ModelRecurringPayment;

import app.dialogs.DialogHelper;
import app.network.Resource;
import app.resources2.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecurringPaymentObserver extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public RecurringPaymentObserver(CheckoutFragment checkoutFragment) {
        super(1);
        this.fragment = checkoutFragment;
    }

    @Override
    public final Object invoke(Object resource) {
        invoke((Resource<ModelRecurringPayment>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(final Resource<ModelRecurringPayment> resource) {
        int ordinal = resource.getStatus().ordinal();
        final CheckoutFragment checkoutFragment = this.fragment;
        switch (ordinal) {
            case 0: {
                checkoutFragment.dismissDialog();
                // With no data, ordinal 0 only dismisses the dialog.
                if (resource.getData() != null) {
                    String redirectUrl = resource.getData().getRedirectURL();
                    // The redirect URL must be non-null whenever data is present, or a
                    // NullPointerException is thrown before navigation.
                    Intrinsics.checkNotNull(redirectUrl);
                    checkoutFragment.gotoBkashRecurringCheckout(redirectUrl);
                    return;
                }
                break;
            }
            case 1: {
                Log.d(checkoutFragment.logTag, "initObservers: observeInitB2CBkashRecurringPayment() -> Error");
                checkoutFragment.dismissDialog();
                Context context = checkoutFragment.getMContext();
                Context titleContext = checkoutFragment.getMContext();
                // String.valueOf shows a null message as the text "null". The title is null when
                // no context is available, and only the primary button does anything, dismissing
                // the dialog.
                DialogHelper.showBasicDialog(context, titleContext != null ? titleContext.getString(StringResourceIds.label_attention) : null, String.valueOf(resource.getMessage()), 103, 26, new DialogHelper.DialogClickListener() {
                    @Override
                    public final void onPrimaryClick(int i) {
                        DialogHelper.dismissDialog();
                    }

                    @Override
                    public final void onSecondaryClick(int i) {
                    }
                });
                break;
            }
            // Unlike the error branch, ordinals 3 and 4 leave any showing dialog in place.
            case 3: {
                Log.d(checkoutFragment.logTag, "initObservers: observeInitB2CBkashRecurringPayment() -> Network error");
                break;
            }
            case 4: {
                Log.d(checkoutFragment.logTag, "initObservers: observeInitB2CBkashRecurringPayment() -> Session expired");
                break;
            }
        }
    }
}
