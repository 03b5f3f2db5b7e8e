/*
 * Serves as the continuation object for the dependent fragment's static submitToRemote suspend
 * function. It keeps the resume result and step label, plus slots for the fragment, four strings
 * and a holder that must survive suspension. invokeSuspend re-enters submitToRemote with this same
 * object.
 */
package insurance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
     c = "com.alsatix.doctime.subscription.insurance_activation.fragment.AddEditDependentFragment",
     f = "AddEditDependentFragment.kt",
     l = {563},
     m = "submitToRemote"
)
public final class SubmitToRemoteContinuation extends ContinuationImpl {

    // Value or failure the coroutine was resumed with.
    public Object state;

    public int label;

     public final AddEditDependentFragment fragment;

     public SubmitToRemoteContinuation(AddEditDependentFragment fragment, Continuation<? super SubmitToRemoteContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = fragment;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        state = result;
        // Sets the sign bit and keeps the step number in the lower bits, then re-enters
        // submitToRemote with this object.
        label |= Integer.MIN_VALUE;
        return AddEditDependentFragment.submitToRemote(fragment, this);
    }

    // Slots where submitToRemote keeps the fragment, its string locals and a holder across its
    // suspension point.
    public AddEditDependentFragment savedFragment;
    public String firstString;
    public String secondString;
    public String thirdString;
    public String fourthString;
    public Ref.ObjectRef holder;
}
