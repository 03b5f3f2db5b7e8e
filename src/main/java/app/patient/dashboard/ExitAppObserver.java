/*
 * Restarts into PatientActivity when the observed flag is true, and does nothing when it is false.
 * The Object overload casts to Boolean and returns Unit for Function1.
 */
package app.patient.dashboard;

import android.content.Context;
import android.content.Intent;

import com.alsatix.doctime.ui.activities.PatientActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitAppObserver extends Lambda implements Function1 {
    public final SimpleHomeFragment fragment;

    public ExitAppObserver(SimpleHomeFragment simpleHomeFragment) {
        super(1);
        this.fragment = simpleHomeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean bool) {
        Intent intent;
        // Throws if the source emits null, so only true or false may be emitted.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            // checkNotNull throws if getMContext returns null at this point.
            Context context = this.fragment.getMContext();
            Intrinsics.checkNotNull(context);
            intent = new Intent(context, PatientActivity.class);
            // CLEAR_TOP removes any activities above an existing PatientActivity instance, and
            // NEW_TASK lets the activity be started from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.fragment.startActivity(intent);
            // Restarts the app by ending the current process.
            Runtime.getRuntime().exit(0);
        }
    }
}
