/*
 * Holds continuation state for EditMemberFragment's suspend function submitToRemote. The public
 * fields are slots for values kept while that function is suspended. Resuming stores the incoming
 * result and re-enters submitToRemote with this same object.
 */
package app.patient.ui;

import com.alsatix.doctime.models.ModelPatient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.EditMemberFragment", f = "EditMemberFragment.kt", l = 1592, m = "submitToRemote")
public final class EditMemberSubmitContinuation extends ContinuationImpl {
    public Ref.ObjectRef requestContext;
    public EditMemberFragment fragment;
    public ModelPatient patient;
    public String firstText;
    public String secondText;
    public String thirdText;
    /**
     * Receives the value the coroutine was resumed with, read back by submitToRemote on re-entry.
     */
    public Object result;
    /**
     * Is fixed at construction and is the instance resumption calls back into, unlike the mutable
     * fragment slot above.
     */
    public final EditMemberFragment owner;
    public int label;

    public EditMemberSubmitContinuation(EditMemberFragment editMemberFragment, Continuation<? super EditMemberSubmitContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = editMemberFragment;
    }

    /**
     * Sets the top bit of label before handing this continuation back to submitToRemote, keeping
     * the remaining bits of label unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EditMemberFragment._access$submitToRemote(this.owner, this);
    }
}
