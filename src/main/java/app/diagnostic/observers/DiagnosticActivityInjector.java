/*
 * Hilt entry point installed in the activity component; its one method lets
 * HiltDiagnosticActivity.inject have the generated component inject a DiagnosticActivity's fields.
 */
package app.diagnostic.observers;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface DiagnosticActivityInjector {
    void injectDiagnosticActivity(DiagnosticActivity diagnosticActivity);
}
