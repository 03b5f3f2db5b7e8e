/*
 * A coroutine body that runs PrescriptionFragment's sharePdf in one pass with no suspension point;
 * it only wraps that call.
 */
package app.patient.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.PrescriptionFragment$initListeners$7$1", f = "PrescriptionFragment.kt", l = {}, m = "invokeSuspend")
public final class SharePdfCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PrescriptionFragment fragment;

    // Unlike the other coroutine bodies here, the continuation comes before the fragment in this
    // constructor.
    public SharePdfCoroutine(Continuation continuation, PrescriptionFragment prescriptionFragment) {
        super(2, continuation);
        this.fragment = prescriptionFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance for the same fragment, so each launch shares the same PDF.
        return (Continuation<Unit>) (Continuation) new SharePdfCoroutine(continuation, this.fragment);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SharePdfCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but unused, since the body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure in the resume value is rethrown before sharePdf is called.
        ResultKt.throwOnFailure(obj);
        PrescriptionFragment._access$sharePdf(this.fragment);
        return Unit.INSTANCE;
    }
}
