/*
 * Holds continuation state for PatientInfoFragment's suspend function spinnerSetup. Resuming
 * stores the result, sets the top bit of label and calls back into spinnerSetup with this same
 * object.
 */
package app.patient.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.PatientInfoFragment", f = "PatientInfoFragment.kt", l = 284, m = "spinnerSetup")
public final class SpinnerSetupContinuation2 extends ContinuationImpl {
    public Ref.ObjectRef ref;
    public Object result;
    /**
     * Is fixed at construction and used for every resume, while fragment and ref are mutable
     * slots.
     */
    public final PatientInfoFragment owner;
    public PatientInfoFragment fragment;
    public int label;

    public SpinnerSetupContinuation2(PatientInfoFragment patientInfoFragment, Continuation<? super SpinnerSetupContinuation2> continuation) {
        super((Continuation) continuation);
        this.owner = patientInfoFragment;
    }

    /**
     * Sets the top bit of label and leaves its other bits unchanged before re-entering
     * spinnerSetup.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PatientInfoFragment._access$spinnerSetup(this.owner, this);
    }
}
