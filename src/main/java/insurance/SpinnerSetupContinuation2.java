/*
 * Keeps the suspended state of the nominee edit fragment's spinnerSetup across its two suspension
 * points: the label, the fragment, the relation-name holder and an intermediate result.
 * invokeSuspend stores the resumed value and re-enters spinnerSetup with this same object, so the
 * method continues from its saved label.
 */
package insurance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
        f = "EditNomineeInformationFragment.kt",
        l = {160, 175},
        m = "spinnerSetup",
        c = "com.alsatix.doctime.subscription.insurance_activation.fragment.EditNomineeInformationFragment"
)
public final class SpinnerSetupContinuation2 extends ContinuationImpl {
    public Object result2;
    public int labelState;
    public EditNomineeInformationFragment fragment;
    public Ref.ObjectRef relationNames;
    public Object result;
    public final EditNomineeInformationFragment fragment2;

    public SpinnerSetupContinuation2(EditNomineeInformationFragment fragment, Continuation<? super SpinnerSetupContinuation2> completion) {
        super((Continuation) completion);
        this.fragment2 = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result2 = result;
        // The sign bit tells the re-entered method that this is a resumed frame whose fields must
        // be restored, not a new call.
        labelState |= Integer.MIN_VALUE;
        return EditNomineeInformationFragment.access$spinnerSetup(this.fragment2, this);
    }
}
