/*
 * Turns a cart action's status into dialog and toast feedback on the e-commerce activity: loading
 * shows the progress dialog, and every other handled status dismisses it.
 */
package ecommerce.observers;

import app.cart.listener.ToastHelper;
import app.network.Resource;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CartMessageObserver extends Lambda implements Function1 {
    public final EcommerceActivity activity;

    public CartMessageObserver(EcommerceActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<BaseModel>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        // status ordinals: 0 success, 1 error, 2 loading
        switch (resource.getStatus().ordinal()) {
            case 0:
                activity.dismissDialog();
                // Success and error both show the server message, as a success or an error toast
                // respectively.
                ToastHelper.success(activity, resource.getMessage());
                return;
            case 2:
                activity.initDialog();
                return;
            // Statuses 3 and 4 only dismiss the dialog; an ordinal that is not listed matches no
            // case and does nothing.
            case 3:
                activity.dismissDialog();
                return;
            case 1:
                activity.dismissDialog();
                ToastHelper.error(activity, resource.getMessage());
                return;
            case 4:
                activity.dismissDialog();
                return;
        }
    }
}
