/*
 * Drives the checkout fragment's dialogs from a request result that carries a BaseModel. The
 * status ordinal chooses the action: close the dialog and show the order success dialog, open a
 * loading dialog, or close the dialog and log the message under the fragment's log tag.
 */
package app.ecommerce.ui;

import com.alsatix.doctime.diagnostic.model.BaseModel;

import app.network.Resource;
import app.tasks.MiscUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeliveryAddressObserver extends Lambda implements Function1 {
    public DeliveryAddressObserver(EcommerceCheckoutFragment ecommerceCheckoutFragment) {
        super(1);
        this.fragment = ecommerceCheckoutFragment;
    }

    @Override
    public Object invoke(Object p0) { // p0 is Resource<BaseModel>
        invoke((Resource) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        int ordinal = resource.getStatus().ordinal();
        EcommerceCheckoutFragment fragment = this.fragment;
        switch (ordinal) {
            case 0:
                // Ordinal 0 closes the dialog first. The success dialog, built from the fragment's
                // orderDetails, appears only when data is non-null.
                fragment.dismissDialog();
                if (resource.getData() != null) {
                    fragment.showOrderSuccessDialog(fragment.orderDetails);
                }
                break;
            case 2:
                // Ordinal 2 opens a loading dialog only when none is showing, so repeated updates
                // do not stack dialogs.
                if (!fragment.isDialogShowing()) {
                    fragment.showLoadingDialog();
                }
                break;
            // Ordinals 1, 3 and 4 run the same steps. Any ordinal not listed falls out of the
            // switch with no effect.
            case 1:
            case 3:
                fragment.dismissDialog();
                String str = fragment.logTag;
                MiscUtilsKt.logDebugConcat("observeGetDeliveryAddress: Error: ", resource.getMessage(), str);
                break;
            case 4:
                fragment.dismissDialog();
                String str2 = fragment.logTag;
                MiscUtilsKt.logDebugConcat("observeGetDeliveryAddress: Error: ", resource.getMessage(), str2);
                break;
        }
    }

    public final EcommerceCheckoutFragment fragment;
}
