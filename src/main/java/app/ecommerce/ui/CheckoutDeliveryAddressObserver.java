/*
 * Handles status updates for the checkout fragment's delivery-address request and, on the data
 * branch, finishes checkout by showing an order success dialog. Ordinals 1, 3 and 4 dismiss the
 * dialog and log the resource message under the fragment's tag. Ordinal 2 shows the loading dialog
 * only if none is showing. Ordinal 0 needs both response data and the fragment's stored order
 * history, and builds the order details from that history.
 */
package app.ecommerce.ui;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.ecommerce.model.DeliveryMethod;
import com.alsatix.doctime.ecommerce.model.ModelDeliveryMethod;
import com.alsatix.doctime.ecommerce.model.ModelOrderDetails;
import com.alsatix.doctime.ecommerce.model.ModelOrderHistory;

import app.network.Resource;
import app.network2.AppPreferences;
import app.tasks.MiscUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckoutDeliveryAddressObserver extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public CheckoutDeliveryAddressObserver(CheckoutFragment checkoutFragment) {
        super(1);
        this.fragment = checkoutFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object resource) {
        invoke((Resource<BaseModel>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        String message;
        int ordinal = resource.getStatus().ordinal();
        CheckoutFragment checkoutFragment = this.fragment;
        if (ordinal == 1) {
            checkoutFragment.dismissDialog();
            String tag = checkoutFragment.getTAG();
            MiscUtilsKt.logDebugConcat("observeGetDeliveryAddress: Error: ", resource.getMessage(), tag);
        } else if (ordinal == 3) {
            checkoutFragment.dismissDialog();
            String tag = checkoutFragment.getTAG();
            MiscUtilsKt.logDebugConcat("observeGetDeliveryAddress: Error: ", resource.getMessage(), tag);
        } else if (ordinal == 2) {
            // Repeated ordinal-2 updates do not stack a second loading dialog on top of the first.
            if (!checkoutFragment.isDialogShowing()) {
                checkoutFragment.showLoadingDialog();
            }
        } else if (ordinal == 4) {
            checkoutFragment.dismissDialog();
            String tag = checkoutFragment.getTAG();
            MiscUtilsKt.logDebugConcat("observeGetDeliveryAddress: Error: ", resource.getMessage(), tag);
        } else if (ordinal == 0) {
            checkoutFragment.dismissDialog();
            // If either value is null, the dialog is dismissed and nothing else happens.
            if (resource.getData() != null && checkoutFragment.orderHistory != null) {
                ModelDeliveryMethod modelDeliveryMethod = new ModelDeliveryMethod();
                ModelOrderHistory modelOrderHistory = checkoutFragment.orderHistory;
                // Each field is read again from orderHistory through null-safe access, so a null
                // delivery method yields a null message rather than an exception.
                DeliveryMethod deliveryMethod = modelOrderHistory != null ? modelOrderHistory.getDeliveryMethod() : null;
                message = deliveryMethod != null ? deliveryMethod.getMessage() : null;
                modelDeliveryMethod.setMessage(message);
                // The local cart cache is set to null here, and only on this success path, before
                // the success dialog appears.
                AppPreferences.setLocalCartCache(checkoutFragment.getMContext(), null);
                ModelOrderHistory modelOrderHistory2 = checkoutFragment.orderHistory;
                String orderRef = modelOrderHistory2 != null ? modelOrderHistory2.getOrderRef() : null;
                ModelOrderHistory modelOrderHistory3 = checkoutFragment.orderHistory;
                Double invoiceTotal = modelOrderHistory3 != null ? modelOrderHistory3.getInvoiceTotal() : null;
                // Only the order reference, the invoice total and the delivery method holding the
                // message are filled in. The other three arguments are null.
                ModelOrderDetails modelOrderDetails = new ModelOrderDetails(orderRef, null, null, invoiceTotal, modelDeliveryMethod, null);
                checkoutFragment.showOrderSuccessDialog(modelOrderDetails);
            }
        }
    }
}
