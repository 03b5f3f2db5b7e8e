package app.diagnostic.observers;

import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;

/**
 * Fills the injected fields of a DiagnosticActivity. It is called once from inject().
 */
public interface DiagnosticActivityInjector {
    void injectDiagnosticActivity(DiagnosticActivity diagnosticActivity);
}
