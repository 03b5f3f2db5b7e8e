/*
 * Holds the paused state of the nominee fragment's spinnerSetup method so it can resume after a
 * suspension. The gender names cell, saved fragment and saved result carry values across pauses,
 * and label tells the method where to pick up.
 */
package insurance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.subscription.insurance_activation.fragment.InsuranceSetupStep2NomineeFragment", f = "InsuranceSetupStep2NomineeFragment.kt", l = {224,
        239}, m = "spinnerSetup")
public final class SpinnerSetupContinuation extends ContinuationImpl {
    public Ref.ObjectRef genderNamesRef;
    public InsuranceSetupStep2NomineeFragment savedFragment;
    public Object savedResult;
    public Object savedState;
    public int label;
    public final InsuranceSetupStep2NomineeFragment nomineeFragment;

    public SpinnerSetupContinuation(InsuranceSetupStep2NomineeFragment insuranceSetupStep2NomineeFragment, Continuation<? super SpinnerSetupContinuation> continuation) {
        super((Continuation) continuation);
        this.nomineeFragment = insuranceSetupStep2NomineeFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedState = obj;
        // Setting the sign bit of label before re-entering spinnerSetup marks the call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return InsuranceSetupStep2NomineeFragment._access$spinnerSetup(this.nomineeFragment, this);
    }
}
