/*
 * Holds the resume state for the fragment's suspending reason-id lookup: when resumed it stores
 * the result, marks the label and re-enters access$getReasonIdFromVisits with itself.
 */
package app.appointment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ReasonIdFromVisitsContinuation extends ContinuationImpl {
    public Ref.ObjectRef reasonIdRef;
    public Object result;
    public int label;
    public final EditAppointmentDetailsFragment fragment;

    public ReasonIdFromVisitsContinuation(EditAppointmentDetailsFragment editAppointmentDetailsFragment, Continuation<? super ReasonIdFromVisitsContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = editAppointmentDetailsFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered function that it is resuming with this
        // continuation rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return EditAppointmentDetailsFragment.access$getReasonIdFromVisits(this.fragment, this);
    }
}
