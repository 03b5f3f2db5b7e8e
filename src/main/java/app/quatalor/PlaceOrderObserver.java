/*
 * Reacts to the place-order request and starts payment. On ordinal 0 with an order present, it
 * reads the fragment's payment mode and passes the order's total, transaction id and reference to
 * the matching payment call. It then clears the order from the response. Ordinals 1, 3 and 4 close
 * the dialog and toast the server message or a fallback string. Ordinal 2 shows the loading
 * dialog.
 */
package app.quatalor;

import android.content.Context;
import android.widget.Toast;

import app.network.Resource;

import com.alsatix.doctime.diagnostic.model.place_order.ModelOrderDetails;
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderResponse;

import kotlin.Unit;

import app.resources2.StringResourceIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceOrderObserver extends Lambda implements Function1 {
    public final QuataLorFragment fragment;

    public PlaceOrderObserver(QuataLorFragment quataLorFragment) {
        super(1);
        this.fragment = quataLorFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelPlaceOrderResponse> resource) {
        // Holds the toast text. It stays null only when there is no server message and no context.
        String str = null;
        Resource<ModelPlaceOrderResponse> resource2 = resource;
        int ordinal = resource2.getStatus().ordinal();
        if (ordinal == 0) {
            this.fragment.dismissDialog();
            if ((resource2.getData() == null ? null : resource2.getData().getOrder()) != null) {
                int i = this.fragment.paymentMode;
                // Modes 1 and 2 each start a payment. Any other mode starts none, yet the order is
                // still cleared below.
                if (i != 1) {
                    if (i == 2) {
                        QuataLorFragment quataLorFragment = this.fragment;
                        ModelOrderDetails order = resource2.getData().getOrder();
                        // A missing order or a missing total becomes 0.0 rather than failing.
                        double d = 0.0;
                        if (order != null) {
                            Double totalAmount = order.getTotalAmount();
                            if (totalAmount != null) {
                                d = totalAmount;
                            }
                        }
                        ModelOrderDetails order2 = resource2.getData().getOrder();
                        // String.valueOf on a null id gives the text "null", so a missing
                        // transaction id is sent as "null". The reference is converted the same
                        // way.
                        String valueOf = String.valueOf(order2 == null ? null : order2.getTrxId());
                        ModelOrderDetails order3 = resource2.getData().getOrder();
                        quataLorFragment.payWithSSLPayment(d, valueOf, String.valueOf(order3 == null ? null : order3.getRef()));
                    }
                } else {
                    QuataLorFragment quataLorFragment2 = this.fragment;
                    ModelOrderDetails order4 = resource2.getData().getOrder();
                    double d2 = 0.0;
                    if (order4 != null) {
                        Double totalAmount2 = order4.getTotalAmount();
                        if (totalAmount2 != null) {
                            d2 = totalAmount2;
                        }
                    }
                    ModelOrderDetails order5 = resource2.getData().getOrder();
                    // Unlike mode 2, the reference is passed through unconverted here and may be
                    // null.
                    quataLorFragment2.payWithBKash(d2, order5 == null ? null : order5.getRef());
                }
                // Clearing the order means a later delivery of this same Resource object finds no
                // order and starts no second payment.
                resource2.getData().setOrder(null);
            }
        } else if (ordinal == 1 || ordinal == 3 || ordinal == 4) {
            this.fragment.dismissDialog();
            Context mContext = this.fragment.getMContext();
            String message = resource2.getMessage();
            if (message == null) {
                Context mContext2 = this.fragment.getMContext();
                if (mContext2 != null) {
                    str = mContext2.getString(StringResourceIds.message_something_went_wrong_try_again_later);
                }
            } else {
                str = message;
            }
            // The toast is built with the context read at the start of this branch.
            Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
        } else if (ordinal == 2) {
            this.fragment.showLoadingDialog();
        }
    }
}
