/*
 * Serves as the continuation object for the nominee fragment's static updateOperatingProfile
 * suspend function. It keeps the resume result and step label, plus slots for the fragment, five
 * strings and a holder that must survive suspension. invokeSuspend re-enters
 * updateOperatingProfile with this same object.
 */
package insurance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
     c = "com.alsatix.doctime.subscription.insurance_activation.fragment.NomineeInformationFragment",
     f = "NomineeInformationFragment.kt",
     l = {434},
     m = "updateOperatingProfile"
)
public final class OperatingProfileUpdateContinuation extends ContinuationImpl {

    // Value or failure the coroutine was resumed with.
    public Object state;

    public int label;

    public final NomineeInformationFragment fragment;

     public OperatingProfileUpdateContinuation(NomineeInformationFragment fragment, Continuation<? super OperatingProfileUpdateContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = fragment;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        state = result;
        // Sets the sign bit and keeps the step number in the lower bits, then re-enters
        // updateOperatingProfile with this object.
        label |= Integer.MIN_VALUE;
        return NomineeInformationFragment.updateOperatingProfile(fragment, this);
    }

    // Slots where updateOperatingProfile keeps the fragment, its string locals and a holder across
    // suspension.
    public NomineeInformationFragment savedFragment;
    public String firstString;
    public String secondString;
    public String thirdString;
    public String fourthString;
    public String fifthString;
    public Ref.ObjectRef holder;
}
