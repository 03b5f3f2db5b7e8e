/*
 * Coroutine body that turns the visit reason typed on the special-fee screen into its code. It
 * reads the visit reason input's text and looks it up by name in LocalDataRepository. The value
 * found is stored as a string in visitReasonCode. The body has no suspension point, so it runs to
 * the end in a single step once started.
 */
package app.patient.ui;

import android.content.Context;

import app.data.local.LocalDataRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.SpecialFeeConsultationFragment$spinnerSetup$1$1", f = "SpecialFeeConsultationFragment.kt", l = {}, m = "invokeSuspend")
public final class SpecialFeeVisitReasonLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SpecialFeeConsultationFragment fragment;

    public SpecialFeeVisitReasonLambda(SpecialFeeConsultationFragment specialFeeConsultationFragment, Continuation<? super SpecialFeeVisitReasonLambda> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = specialFeeConsultationFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each call to create makes a new instance bound to the same fragment, so one instance is
        // never resumed twice.
        return (Continuation<Unit>) (Continuation) new SpecialFeeVisitReasonLambda(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke builds a fresh coroutine and runs its body right away with Unit as the input.
        return ((SpecialFeeVisitReasonLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // throwOnFailure rethrows if the result passed in is a failure, so the lookup runs only
        // after a normal start.
        ResultKt.throwOnFailure(result);
        SpecialFeeConsultationFragment specialFeeConsultationFragment = this.fragment;
        Context mContext = specialFeeConsultationFragment.getMContext();
        // The fragment needs a context for the repository, and a detached fragment fails here
        // instead of doing the lookup.
        Intrinsics.checkNotNull(mContext);
        SpecialFeeConsultationFragment specialFeeConsultationFragment2 = this.fragment;
        // String.valueOf turns the text into a string, so an input with null text is looked up as
        // "null". The lookup's value is also stored as text, so a numeric value 5 becomes "5".
        specialFeeConsultationFragment.visitReasonCode = String.valueOf(new LocalDataRepository(mContext).getVisitReasonByName(String.valueOf(specialFeeConsultationFragment2.getBinding().attachmentsLayout.visitReasonInput.getText())).getValue());
        return Unit.INSTANCE;
    }
}
