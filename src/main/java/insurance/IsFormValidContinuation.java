/*
 * Keeps the local state of isFormValid on the owner fragment, so that the call can continue after
 * it suspends and resumes.
 */
package insurance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.subscription.insurance_activation.fragment.AddEditDependentFragment", f = "AddEditDependentFragment.kt", l = { 892 }, m = "isFormValid")
public final class IsFormValidContinuation extends ContinuationImpl
{
    // State kept across the suspension point of isFormValid.
    public AddEditDependentFragmentOne fragment;
    public String text;
    public Ref.ObjectRef relationRef;
    public int index;
    // Holds the value or failure the call was resumed with, for isFormValid to read when it is
    // entered again.
    public Object result;
    // Records which step of isFormValid to continue from; its top bit is set on resumption.
    public int label;
    public final AddEditDependentFragmentOne owner;

    // completion is the caller's continuation, which is resumed when isFormValid finishes.
    public IsFormValidContinuation(final AddEditDependentFragmentOne owner, final Continuation<? super IsFormValidContinuation> completion) {
        super((Continuation)completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Setting the sign bit marks the next entry as a resumption with this object rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return AddEditDependentFragmentOne.isFormValid(this.owner, (Continuation<? super Boolean>)this);
    }
}
