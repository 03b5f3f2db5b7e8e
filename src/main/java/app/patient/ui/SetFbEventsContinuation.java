/*
 * Holds the suspended state of SpecialtyFragment's setFBEvents function, so that function can
 * resume where it stopped. It keeps the saved fragment, the result reference, the last resumed
 * value and the state label.
 */
package app.patient.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.SpecialtyFragment", f = "SpecialtyFragment.kt", l = {203}, m = "setFBEvents")
public final class SetFbEventsContinuation extends ContinuationImpl {
    // Locals of the suspend function kept across its suspension point
    public SpecialtyFragment savedFragment;
    public Ref.ObjectRef savedResultRef;
    public Object result;
    public int label;
    public final SpecialtyFragment this$0;

    public SetFbEventsContinuation(SpecialtyFragment specialtyFragment, Continuation<? super SetFbEventsContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.this$0 = specialtyFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before calling back in with this object; by the coroutine
        // convention, this marks a resumption so the function reuses this state.
        this.label |= Integer.MIN_VALUE;
        return SpecialtyFragment._access$setFBEvents(this.this$0, 0, this);
    }
}
