/*
 * Broadcast receiver that makes PatientActivity unsubscribe from all channels for whatever intent
 * arrives; the intent's action and extras are not inspected.
 */
package app.activity.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsatix.doctime.ui.activities.PatientActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UnsubscribeReceiver extends BroadcastReceiver {
    public final PatientActivity activity;

    public UnsubscribeReceiver(PatientActivity patientActivity) {
        this.activity = patientActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both arguments are checked for null, though only the activity is used.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.activity.unsubscribeAllChannels();
    }
}
