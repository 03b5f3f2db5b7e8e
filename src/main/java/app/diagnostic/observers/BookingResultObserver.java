/*
 * Reacts to each Resource<BaseModel> status from a booking call by driving the activity's progress
 * dialog and its pendingVisit field. The status ordinal picks the branch. Ordinal 2 shows the
 * dialog. Ordinal 1 hides it and shows the message as an error toast, while 3 and 4 only hide it;
 * each of 1, 3 and 4 clears pendingVisit. On ordinal 0 a stored pending visit replaces the saved
 * visit in AppPreferences, and the activity hands over to PatientActivity.
 */
package app.diagnostic.observers;

import android.content.Intent;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;
import com.alsatix.doctime.ui.activities.PatientActivity;

import app.cart.listener.ToastHelper;
import app.network.Resource;
import app.network2.AppPreferences;
import app.network2.CallState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingResultObserver extends Lambda implements Function1 {
    public final DiagnosticActivity activity;

    public BookingResultObserver(DiagnosticActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(Resource<BaseModel> resource) {
        int ordinal = resource.getStatus().ordinal();
        DiagnosticActivity diagnosticActivity = this.activity;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            diagnosticActivity.dismissDialog();
                            diagnosticActivity.pendingVisit = null;
                            return;
                        }
                        return;
                    }
                    diagnosticActivity.dismissDialog();
                    diagnosticActivity.pendingVisit = null;
                    return;
                }
                diagnosticActivity.initDialog();
                return;
            }
            diagnosticActivity.dismissDialog();
            ToastHelper.error(diagnosticActivity, resource.getMessage());
            diagnosticActivity.pendingVisit = null;
            return;
        }
        diagnosticActivity.dismissDialog();
        // pendingVisit must be set before the result arrives; without it ordinal 0 only hides the
        // dialog and the activity stays open.
        if (diagnosticActivity.pendingVisit != null) {
            CallState.getInstance().isActive = false;
            // The saved visit is cleared before the pending one is written in its place.
            AppPreferences.clearVisit(diagnosticActivity);
            AppPreferences.setVisit(diagnosticActivity, diagnosticActivity.pendingVisit);
            Intent intent = new Intent(diagnosticActivity, PatientActivity.class);
            intent.putExtra("h", 2);
            intent.putExtra("dashboard_activity_initial_screen", "Z");
            diagnosticActivity.startActivity(intent);
            // finish() follows startActivity so this activity closes behind the new one, and
            // pendingVisit is cleared last so a repeated ordinal 0 does nothing more than hide the
            // dialog.
            diagnosticActivity.finish();
            diagnosticActivity.pendingVisit = null;
        }
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }
}
