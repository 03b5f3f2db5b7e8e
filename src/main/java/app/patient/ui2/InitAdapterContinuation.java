/*
 * Holds the paused state of the fragment's initAdapter suspend function: the step label, the last
 * resumed value and one saved fragment in L$0. invokeSuspend records the resumed value and
 * re-enters initAdapter through the fragment's accessor, passing this same object.
 */
package app.patient.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.simple_add_patient.PatientInformationFragment", f = "PatientInformationFragment.kt", l = {254}, m = "initAdapter")
public final class InitAdapterContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public PatientInformationFragment L$0;
    public final PatientInformationFragment this$0;

    public InitAdapterContinuation(PatientInformationFragment patientInformationFragment, Continuation<? super InitAdapterContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = patientInformationFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label is the coroutine convention that tells initAdapter it is resuming,
        // so it should reuse the step saved here.
        this.label |= Integer.MIN_VALUE;
        return PatientInformationFragment._access$initAdapter(this.this$0, this);
    }
}
