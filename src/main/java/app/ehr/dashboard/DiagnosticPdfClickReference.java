/*
 * Kotlin function reference that passes a tapped diagnostic history entry to
 * diagnosticPdfClickListener on the fragment supplied as receiver.
 */
package app.ehr.dashboard;

import com.alsatix.doctime.models.ehr.diagnostic.ModelZalmeTixHistory;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DiagnosticPdfClickReference extends FunctionReferenceImpl implements Function1 {
    public DiagnosticPdfClickReference(Object fragment) {
        // The name and JVM signature identify the referenced one-argument method; the fragment
        // argument becomes the receiver.
        super(1, fragment, EhrDashboardFragment.class, "diagnosticPdfClickListener", "diagnosticPdfClickListener(Lcom/alsatix/doctime/models/ehr/diagnostic/ModelZalmeTixHistory;)V", 0);
    }

    @Override
    public Unit invoke(Object value) {
        // A value that is not a ModelZalmeTixHistory throws ClassCastException here.
        this.invoke((ModelZalmeTixHistory) value);
        return Unit.INSTANCE;
    }

    public final void invoke(ModelZalmeTixHistory history) {
        ((EhrDashboardFragment)this.receiver).diagnosticPdfClickListener(history);
    }
}
