/*
 * A coroutine body that does no work: when resumed it rethrows a failed result and otherwise
 * completes with Unit. invoke builds a fresh instance through create and runs it at once.
 */
package app.payment2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.payment.CommonPaymentOverviewFragment$setUserData$1", f = "CommonPaymentOverviewFragment.kt", l = {}, m = "invokeSuspend")
public final class SetUserDataLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the exception if the coroutine was resumed with a failure; a successful result
        // is ignored.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each call runs its own new instance, bound to the given continuation.
        return ((SetUserDataLambda) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SetUserDataLambda(Continuation<? super SetUserDataLambda> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The first argument, the CoroutineScope, is dropped; only the completion continuation is
        // kept.
        return (Continuation<Unit>) (Continuation) new SetUserDataLambda((Continuation) completion);
    }
}
