/*
 * Wraps DiagnosticHistoryFragment's diagnosticPdfClickListener as a one-argument Kotlin function
 * bound to one fragment, so it can be passed where a Function1 callback is expected; invoking it
 * forwards the history item to that fragment and returns Unit.
 */
package zalmetix;

import com.alsatix.doctime.models.ehr.diagnostic.ModelZalmeTixHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DiagnosticPdfClickFunction extends FunctionReferenceImpl implements Function1 {
    public DiagnosticPdfClickFunction(Object obj) {
        // Records arity 1, the bound receiver, and the target's owner class, name and JVM
        // signature, which reflection and equality checks on the reference use.
        super(1, obj, DiagnosticHistoryFragment.class, "diagnosticPdfClickListener", "diagnosticPdfClickListener(Lcom/alsatix/doctime/models/ehr/diagnostic/ModelZalmeTixHistory;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a ModelZalmeTixHistory throws ClassCastException here.
        invoke((ModelZalmeTixHistory) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ModelZalmeTixHistory modelZalmeTixHistory) {
        // The receiver stored by the superclass is cast back to the fragment, and the listener is
        // reached through its static accessor.
        DiagnosticHistoryFragment._access$diagnosticPdfClickListener((DiagnosticHistoryFragment) this.receiver, modelZalmeTixHistory);
    }
}
