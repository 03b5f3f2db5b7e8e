/*
 * Maps each Resource<BaseModel> status to progress-dialog and toast feedback on the activity, with
 * no other state change. Ordinal 2 shows the dialog, and ordinals 0, 1, 3 and 4 hide it. Ordinals
 * 0 and 1 then show the resource message as a success or an error toast. Ordinals above 4 do
 * nothing.
 */
package app.diagnostic.observers;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;

import app.cart.listener.ToastHelper;
import app.network.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToastResultObserver extends Lambda implements Function1 {
    public final DiagnosticActivity activity;

    public ToastResultObserver(DiagnosticActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(Resource<BaseModel> it) {
        int ordinal = it.getStatus().ordinal();
        DiagnosticActivity diagnosticActivity = this.activity;
        // Same branch layout as BookingResultObserver, without pendingVisit handling; ordinals 3
        // and 4 show no toast.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            diagnosticActivity.dismissDialog();
                        }
                    } else {
                        diagnosticActivity.dismissDialog();
                    }
                } else {
                    diagnosticActivity.initDialog();
                }
            } else {
                diagnosticActivity.dismissDialog();
                ToastHelper.error(diagnosticActivity, it.getMessage());
            }
        } else {
            diagnosticActivity.dismissDialog();
            ToastHelper.success(diagnosticActivity, it.getMessage());
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Resource) obj);
        return Unit.INSTANCE;
    }
}
