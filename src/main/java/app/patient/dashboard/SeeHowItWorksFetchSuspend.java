/*
 * A coroutine body for seeHowItWorks that looks up the locally stored video entry named
 * "patient_how_it_works". It writes that entry's value into a shared Ref.ObjectRef, and the caller
 * reads the result from that holder after the block finishes. It has no suspension point, so it
 * completes in a single invokeSuspend pass.
 */
package app.patient.dashboard;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.data.local.LocalDataRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.patienthome.ui.home.SimpleHomeFragment$seeHowItWorks$2", f = "SimpleHomeFragment.kt", l = {}, m = "invokeSuspend")
public final class SeeHowItWorksFetchSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Shared with the launching code. This block only writes element and never reads it.
    public final Ref.ObjectRef<String> $result;
    public final SimpleHomeFragment this$0;

    public SeeHowItWorksFetchSuspend(Ref.ObjectRef<String> ref$ObjectRef, SimpleHomeFragment simpleHomeFragment, Continuation<? super SeeHowItWorksFetchSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$result = ref$ObjectRef;
        this.this$0 = simpleHomeFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // create copies the captured holder and fragment into a fresh instance, so every run
        // writes into the same ObjectRef.
        return (Continuation<Unit>) (Continuation) new SeeHowItWorksFetchSuspend(this.$result, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SeeHowItWorksFetchSuspend) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure delivered as the resume value before doing any work.
        ResultKt.throwOnFailure(result);
        Context context = this.this$0.getMContext();
        // Requires the fragment to have a context. Without one, this check throws a
        // NullPointerException before the lookup.
        Intrinsics.checkNotNull(context);
        // A new repository is built from the current context on each run.
        this.$result.element = new LocalDataRepository(context).getVideoByName("patient_how_it_works").getValue();
        return Unit.INSTANCE;
    }
}
