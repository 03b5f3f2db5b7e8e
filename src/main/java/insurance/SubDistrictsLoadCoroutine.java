/*
 * Reloads the policyholder fragment's sub-district list for its current districtId from the local
 * data repository. The fragment's own list is emptied first and then refilled in place, so code
 * that reads fragment.subDistricts sees the new entries once this block returns. The body has no
 * suspension point and completes in one call.
 */
package insurance;

import app.data.local.LocalDataRepository;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alsatix.doctime.subscription.insurance_activation.fragment.EditPolicyholderInformationFragment$getSubDistricts$2", f = "EditPolicyholderInformationFragment.kt", l = {}, m = "invokeSuspend")
public final class SubDistrictsLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final EditPolicyholderInformationFragmentTwo fragment;

    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the error if the coroutine was started with a failure result.
        ResultKt.throwOnFailure(o);
        // The list is cleared before the helper is checked, so a null dropdownHelper leaves the
        // list empty and then throws NullPointerException.
        this.fragment.subDistricts.clear();
        final ArrayList subDistricts = this.fragment.subDistricts;
        final LocalDataRepository dropdownHelper = this.fragment.dropdownHelper;
        Intrinsics.checkNotNull(dropdownHelper);
        // Returns the result of addAll, which after the clear is true only if the fetch gave at
        // least one item: 0 sub-districts give false and 5 give true.
        return Boxing.boxBoolean(subDistricts.addAll((Collection)dropdownHelper.fetchSubDistrictsByDistrictId(Boxing.boxInt(this.fragment.districtId))));
    }

    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Boolean> continuation) {
        return ((SubDistrictsLoadCoroutine)(Object)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SubDistrictsLoadCoroutine(final EditPolicyholderInformationFragmentTwo fragment, final Continuation<? super SubDistrictsLoadCoroutine> completion) {
        super(2, (Continuation)completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> completion) {
        // Builds a fresh instance for each start, carrying over only the fragment.
        return (Continuation<Unit>)(Continuation)new SubDistrictsLoadCoroutine(this.fragment, (Continuation)completion);
    }
}
