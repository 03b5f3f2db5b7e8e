/*
 * Resolves a visit reason id for the edit-appointment screen as a coroutine body and writes it
 * into a shared Ref instead of returning it. It looks up the text in the reason input through
 * LocalDataRepository. If that path throws NullPointerException, it falls back to the visit's
 * current reason id, or to an empty string when there is no visit. The body contains no suspension
 * point, so each invocation runs to completion in one pass.
 */
package app.appointment;

import android.content.Context;

import app.data.local.LocalDataRepository;
import com.alsatix.doctime.models.ModelVisit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class ReasonIdFromVisitsSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Shared with the creator; the result is delivered only through this holder, and invokeSuspend
     * always returns Unit.
     */
    public final Ref.ObjectRef<String> reasonId;
    public final EditAppointmentDetailsFragment fragment;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        String str;
        EditAppointmentDetailsFragment editAppointmentDetailsFragment = this.fragment;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        try {
            Context context = editAppointmentDetailsFragment.getMContext();
            Intrinsics.checkNotNull(context);
            // A missing context, or a null lookup result when getValue is called, throws
            // NullPointerException and lands in the fallback.
            str = String.valueOf(new LocalDataRepository(context).getVisitReasonByName(String.valueOf(editAppointmentDetailsFragment.getBinding().attachmentsLayout.reasonInput.getText())).getValue());
        } catch (NullPointerException e) {
            // Fall back to the visit's current reason
            ModelVisit modelVisit = editAppointmentDetailsFragment.visit;
            if (modelVisit != null) {
                Integer boxInt = Boxing.boxInt(modelVisit.reasonId);
                // Example: a visit with reasonId 5 yields "5".
                str = boxInt != null ? boxInt.toString() : "";
            } else {
                str = "";
            }
        }
        this.reasonId.element = str;
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke builds a fresh copy through create and runs it, so repeated calls write to
        // the same Ref.
        return ((ReasonIdFromVisitsSuspendLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ReasonIdFromVisitsSuspendLambda(Ref.ObjectRef<String> objectRef, EditAppointmentDetailsFragment editAppointmentDetailsFragment, Continuation<? super ReasonIdFromVisitsSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.reasonId = objectRef;
        this.fragment = editAppointmentDetailsFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The copy shares this instance's Ref and fragment; the scope value passed in is ignored.
        return (Continuation<Unit>) (Continuation) new ReasonIdFromVisitsSuspendLambda(this.reasonId, this.fragment, (Continuation) continuation);
    }
}
