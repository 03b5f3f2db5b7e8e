/*
 * Refills the fragment's shared districts list from the local data repository inside a coroutine
 * and returns whether the list gained entries. The list is changed in place, so the fragment sees
 * the new districts once the coroutine finishes. clear runs before addAll, so districts from an
 * earlier load never remain mixed in.
 */
package insurance;

import java.util.ArrayList;

import app.data.local.LocalDataRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alsatix.doctime.subscription.insurance_activation.fragment.EditPolicyholderInformationFragment$getDistricts$2", f = "EditPolicyholderInformationFragment.kt", l = {}, m = "invokeSuspend")
public final class DistrictLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final EditPolicyholderInformationFragment fragment;

    public DistrictLoader(EditPolicyholderInformationFragment editPolicyholderInformationFragment, Continuation<? super DistrictLoader> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = editPolicyholderInformationFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch builds a fresh instance bound to the same fragment, and invoke always runs
        // that new copy.
        return (Continuation<Unit>) (Continuation) new DistrictLoader(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((DistrictLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows straight away if the value it resumes with carries a failure, before the list
        // is touched.
        ResultKt.throwOnFailure(obj);
        this.fragment.districts.clear();
        ArrayList arrayList = this.fragment.districts;
        LocalDataRepository repository = this.fragment.dropdownHelper;
        // dropdownHelper must be set before this coroutine runs; if it is null this throws after
        // the list was already cleared, leaving it empty.
        Intrinsics.checkNotNull(repository);
        // The boxed addAll result is the coroutine's value: true when the repository returned at
        // least one district, false for an empty result.
        return Boxing.boxBoolean(arrayList.addAll(repository.fetchAllDistrict()));
    }
}
