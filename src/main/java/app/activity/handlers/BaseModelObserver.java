/*
 * Tracks a request whose result is a BaseModel against PatientActivity's loading dialog. Ordinal 2
 * shows the dialog. Ordinal 0 dismisses it and opens the activity's promo-claimed success dialog.
 * Ordinals 1, 3 and 4 dismiss it and show the resource's message as an error toast.
 */
package app.activity.handlers;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.ui.activities.PatientActivity;

import app.cart.listener.ToastHelper;
import app.dialogs.LoadingDialog;
import app.network.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BaseModelObserver extends Lambda implements Function1 {
    public final PatientActivity activity;

    public BaseModelObserver(PatientActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object it) {
        invoke((Resource) it);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> it) {
        // Ordinals outside 0 to 4 match no case, so the dialog stays as it was.
        switch (it.getStatus().ordinal()) {
            case 2:
                LoadingDialog loadingDialog = this.activity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                break;
            case 0:
                LoadingDialog loadingDialog2 = this.activity.loadingDialog;
                if (loadingDialog2 != null) {
                    loadingDialog2.dismiss();
                }
                PatientActivity._access$showPromoClaimedSuccessfullyDialog(this.activity);
                break;
            case 1:
            case 3:
            case 4:
                LoadingDialog loadingDialog3 = this.activity.loadingDialog;
                if (loadingDialog3 != null) {
                    loadingDialog3.dismiss();
                }
                // Only the message carried by the resource reaches the user; the response body is
                // not read on failure.
                ToastHelper.error(this.activity, it.getMessage());
                break;
        }
    }
}
