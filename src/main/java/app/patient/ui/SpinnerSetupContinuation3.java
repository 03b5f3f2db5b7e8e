/*
 * Holds the suspended state of FollowUpFragment's spinnerSetup function: the saved fragment, a
 * result reference, the last resumed value and the state label.
 */
package app.patient.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.FollowUpFragment", f = "FollowUpFragment.kt", l = {382}, m = "spinnerSetup")
public final class SpinnerSetupContinuation3 extends ContinuationImpl {
    // Locals of the suspend function kept across its suspension point
    public FollowUpFragment savedFragment;
    public Ref.ObjectRef savedResultRef;
    public Object result;
    public int label;
    public final FollowUpFragment this$0;

    public SpinnerSetupContinuation3(FollowUpFragment followUpFragment, Continuation<? super SpinnerSetupContinuation3> continuation) {
        super((Continuation<Object>) continuation);
        this.this$0 = followUpFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags a resumption, so spinnerSetup reuses this object and
        // continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return FollowUpFragment._access$spinnerSetup(this.this$0, this);
    }
}
