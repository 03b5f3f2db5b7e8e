/*
 * Serves as the continuation object for the step-one fragment's static spinnerSetup suspend
 * function. It keeps the resume result in state and the step label, plus slots for the fragment
 * and a holder used across suspension. invokeSuspend re-enters spinnerSetup with this same object.
 */
package insurance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
     c = "com.alsatix.doctime.subscription.insurance_activation.fragment.InsuranceSetupStep1Fragment",
     f = "InsuranceSetupStep1Fragment.kt",
     l = {236},
     m = "spinnerSetup"
)
public final class Step1SpinnerSetupContinuation extends ContinuationImpl {

    public int label;

    public final InsuranceSetupStep1Fragment fragment;

     public Step1SpinnerSetupContinuation(InsuranceSetupStep1Fragment fragment, Continuation<? super Step1SpinnerSetupContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = fragment;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.state = result;
        // Sets the sign bit and keeps the step number in the lower bits, then re-enters
        // spinnerSetup with this object.
        this.label |= Integer.MIN_VALUE;
        return InsuranceSetupStep1Fragment.spinnerSetup(fragment, this);
    }

    public Object state;
    // Slots where spinnerSetup keeps the fragment and its holder while it is suspended.
    public InsuranceSetupStep1Fragment savedFragment;
    public Ref.ObjectRef holder;

}
