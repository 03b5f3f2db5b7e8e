/*
 * Listener that HiltDiagnosticActivity's constructor registers; when the activity's context
 * becomes available it calls owner.inject(), which does Hilt field injection at most once.
 */
package app.diagnostic.observers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectOnContextListener implements OnContextAvailableListener {
    public final HiltDiagnosticActivity owner;

    public InjectOnContextListener(HiltDiagnosticActivity hiltDiagnosticActivity) {
        this.owner = hiltDiagnosticActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
