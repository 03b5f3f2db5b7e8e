/*
 * Runs as a coroutine body inside showMedicineOrderOption and decides whether medicine ordering is
 * allowed. It reads the service named "store" from LocalDataRepository and writes its enabled flag
 * to the fragment's medicineOrderAllowed. The body has no suspension point, so a single
 * invokeSuspend call finishes the work.
 */
package app.patient.consultationhistory;

import android.content.Context;

import com.alsatix.doctime.models.fields.Service;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.data.local.LocalDataRepository;

@DebugMetadata(
   c = "com.alsatix.doctime.ui.fragments.patient.consultation_history.ConsultationHistoryFragment$showMedicineOrderOption$2",
   f = "ConsultationHistoryFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class StoreServiceCheckLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public StoreServiceCheckLambda(ConsultationHistoryFragment fragment, Continuation<? super StoreServiceCheckLambda> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    public final ConsultationHistoryFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        Context context = fragment.getMContext();
        // Medicine ordering follows the "store" service flag and defaults to allowed
        Service storeService = new LocalDataRepository(context).getServiceByByName("store");
        // A missing service and a null flag both end as true, so ordering is allowed unless the
        // store service is present and its flag is false.
        fragment.medicineOrderAllowed = storeService != null ? storeService.isEnabled() : null;

        if (fragment.medicineOrderAllowed == null) {
            fragment.medicineOrderAllowed = Boxing.boxBoolean(true);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each invoke builds a fresh instance through create and runs its body at once, with Unit
        // as the value to resume with.
        return ((StoreServiceCheckLambda) (Continuation) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance shares the same fragment; the scope passed in is not kept.
        return (Continuation<Unit>) (Continuation) (new StoreServiceCheckLambda(fragment, (Continuation) completion));
    }
}
