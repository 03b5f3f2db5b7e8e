/*
 * Serves as the continuation object for the dependent fragment's static spinnerSetup suspend
 * function. It keeps the value the coroutine was resumed with and a step label, and gives
 * spinnerSetup slots (savedFragment, state, holder) for the locals it must keep across suspension.
 * invokeSuspend passes control back to spinnerSetup with this same object.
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
        l = {694,712},
        m = "spinnerSetup"
)
public final class DependentSpinnerSetupContinuation extends ContinuationImpl {

     public Object result;
     public int label;
     public final AddEditDependentFragment fragment;
    public DependentSpinnerSetupContinuation(AddEditDependentFragment fragment, Continuation<? super DependentSpinnerSetupContinuation> continuation) {
        super((Continuation) continuation);

        this.fragment = fragment;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // Sets the sign bit and keeps the step number in the lower bits, then re-enters
        // spinnerSetup with this object.
        this.label |= Integer.MIN_VALUE;
        return AddEditDependentFragment.spinnerSetup(fragment, this);
    }

    // Slots where spinnerSetup stores its locals while it is suspended.
    public AddEditDependentFragment savedFragment;
    public Object state;
    public Ref.ObjectRef holder;
}
