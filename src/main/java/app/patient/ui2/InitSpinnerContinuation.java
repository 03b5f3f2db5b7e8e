/*
 * Holds the paused state of the fragment's initSpinner suspend function: the step label, the last
 * resumed value, a saved fragment in L$0 and a Ref box in L$1. invokeSuspend records the value it
 * resumed with and calls initSpinner again through the fragment's accessor.
 */
package app.patient.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.simple_add_patient.PatientInformationFragment", f = "PatientInformationFragment.kt", l = {364}, m = "initSpinner")
public final class InitSpinnerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public PatientInformationFragment L$0;
    public Ref.ObjectRef L$1;
    public final PatientInformationFragment this$0;

    public InitSpinnerContinuation(PatientInformationFragment patientInformationFragment, Continuation<? super InitSpinnerContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = patientInformationFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resuming by setting the sign bit, the coroutine convention
        // that makes initSpinner reuse this object's saved step.
        this.label |= Integer.MIN_VALUE;
        return PatientInformationFragment._access$initSpinner(this.this$0, this);
    }
}
