/*
 * Continuation that carries AddMemberFragment's submitToRemote across a suspension. Its public
 * fields hold that function's working values: the fragment, patient, name parts, mobile number and
 * relation holder, plus the resume result and a state word. When resumed, it records the result
 * and calls back into submitToRemote with itself, so the function continues from the saved state
 * instead of starting over.
 */
package app.patient.ui;

import com.alsatix.doctime.models.ModelPatient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.AddMemberFragment", f = "AddMemberFragment.kt", l = {1162}, m = "submitToRemote")
public final class AddMemberSubmitContinuation extends ContinuationImpl {
    // Slots for submitToRemote's local values, kept on this object so they outlive the suspension
    // point.
    public AddMemberFragment savedFragment;
    public ModelPatient patient;
    public String firstName;
    public String lastName;
    public String mobileNumber;
    public Ref.ObjectRef relationRef;
    public Object result;
    // State word for submitToRemote; the top bit is set on each resume.
    public int stateFlags;
    public final AddMemberFragment memberFragment;

    public AddMemberSubmitContinuation(AddMemberFragment addMemberFragment, Continuation<? super AddMemberSubmitContinuation> continuation) {
        super((Continuation) continuation);
        this.memberFragment = addMemberFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so the
        // saved state survives while the object is marked as resumed.
        this.stateFlags |= Integer.MIN_VALUE;
        return AddMemberFragment._access$submitToRemote(this.memberFragment, this);
    }
}
