/*
 * Holds the suspended state of the nominee fragment's addOperatingProfile call. Its fields keep
 * the label and that method's locals across a suspension: the fragment, the relation holder, and
 * the nominee name, gender, relation, date of birth and relation name. When the awaited result
 * arrives, invokeSuspend re-enters the method with this same object.
 */
package insurance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
        f = "InsuranceSetupStep2NomineeFragment.kt",
        l = {484},
        m = "addOperatingProfile",
        c = "com.alsatix.doctime.subscription.insurance_activation.fragment.InsuranceSetupStep2NomineeFragment"
)
public final class AddOperatingProfileContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public InsuranceSetupStep2NomineeFragment fragment;
    public Ref.ObjectRef relationValue;
    public String nomineeName;
    public String nomineeGender;
    public String nomineeRelation;
    public String nomineeDob;
    public String relationName;
    public final InsuranceSetupStep2NomineeFragment fragment2;

    public AddOperatingProfileContinuation(InsuranceSetupStep2NomineeFragment fragment, Continuation<? super AddOperatingProfileContinuation> completion) {
        super((Continuation) completion);
        this.fragment2 = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumed frame, so the re-entered method
        // restores its state from these fields instead of starting again.
        labelState |= Integer.MIN_VALUE;
        return InsuranceSetupStep2NomineeFragment.access$addOperatingProfile(this.fragment2, this);
    }
}
