/*
 * A coroutine body for getUserAddress that decides where addresses come from. Given a non-empty
 * captured list, it hands the list to the fragment for processing. Given an empty one, it asks the
 * view model to fetch all addresses. It completes in one pass with no suspension point.
 */
package app.quatalor;

import com.alsatix.doctime.models.address.ModelAddress;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.alsatix.doctime.purchase.ui.diagnostic.QuataLorFragment$getUserAddress$2", f = "QuataLorFragment.kt", l = {}, m = "invokeSuspend")
public final class GetUserAddressSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The captured list must be non-null, since isEmpty is called on it directly.
    public final List<ModelAddress> $addrList;
    public final QuataLorFragment this$0;

    public GetUserAddressSuspend(List<ModelAddress> addrList, QuataLorFragment quataLorFragment, Continuation<? super GetUserAddressSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$addrList = addrList;
        this.this$0 = quataLorFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each created instance shares the same list and fragment.
        return (Continuation<Unit>) (Continuation) new GetUserAddressSuspend(this.$addrList, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GetUserAddressSuspend) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // processAddressesData never receives an empty list. For example, zero captured addresses
        // triggers getAllAddresses instead.
        if (this.$addrList.isEmpty()) {
            this.this$0.getViewModel().getAllAddresses();
        } else {
            this.this$0.processAddressesData(this.$addrList);
        }
        return Unit.INSTANCE;
    }
}
