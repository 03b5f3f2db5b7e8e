/*
 * Reacts to the checkout request's status for the e-commerce activity: loading shows a progress
 * dialog, and every other handled status dismisses it. On success with a pending visit, it marks
 * no visit as active, swaps the stored visit for the pending one, opens the patient screen and
 * finishes the activity. Error shows the message as a toast, and error plus the extra statuses 3
 * and 4 drop the pending visit.
 */
package ecommerce.observers;

import android.content.Intent;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import app.network2.CallState;
import app.network.Resource;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity;
import com.alsatix.doctime.ui.activities.PatientActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CartCheckoutObserver extends Lambda implements Function1 {
    public final EcommerceActivity activity;

    public CartCheckoutObserver(EcommerceActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Function1 entry point; the cast checks only for Resource at run time, so any other argument
     * throws ClassCastException.
     */
    @Override
    public Object invoke(Object resource) {
        invoke((Resource<BaseModel>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        // status ordinals: 0 success, 1 error, 2 loading
        switch (resource.getStatus().ordinal()) {
            case 0 -> {
                activity.dismissDialog();
                if (activity.pendingVisit != null) {
                    CallState.getInstance().visitActive = false;
                    // The old stored visit is cleared before the pending one is saved, and
                    // pendingVisit is nulled afterwards so a later success emission cannot
                    // relaunch the screen.
                    AppPreferences.clearVisit(activity);
                    AppPreferences.setVisit(activity, activity.pendingVisit);
                    Intent intent = new Intent(activity, PatientActivity.class);
                    intent.putExtra("h", 2);
                    intent.putExtra("dashboard_activity_initial_screen", "Z");
                    activity.startActivity(intent);
                    activity.finish();
                    activity.pendingVisit = null;
                }
            }
            case 2 -> activity.initDialog();
            case 3 -> {
                activity.dismissDialog();
                activity.pendingVisit = null;
            }
            case 1 -> {
                activity.dismissDialog();
                ToastHelper.error(activity, resource.getMessage());
                activity.pendingVisit = null;
            }
            case 4 -> {
                activity.dismissDialog();
                activity.pendingVisit = null;
            }
        }
    }
}
