/*
 * Coroutine body for PostPrescriptionFragment that reads the locally stored "store" service and
 * writes whether it is enabled into a Ref shared with the caller. Each launch goes through create,
 * which builds a new instance holding the same Ref and fragment. invoke runs that instance
 * immediately with Unit.
 */
package app.patient.ui;

import android.content.Context;

import com.alsatix.doctime.models.fields.Service;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import app.data.local.LocalDataRepository;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.PostPrescriptionFragment$showMedicineOrderOption$2", f = "PostPrescriptionFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowMedicineOptionWorker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Ref.ObjectRef<Boolean> $result;
    public final PostPrescriptionFragment this$0;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowMedicineOptionWorker(this.$result, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ShowMedicineOptionWorker) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowMedicineOptionWorker(Ref.ObjectRef<Boolean> objectRef, PostPrescriptionFragment postPrescriptionFragment, Continuation<? super ShowMedicineOptionWorker> continuation) {
        super(2, (Continuation) continuation);
        this.$result = objectRef;
        this.this$0 = postPrescriptionFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Nothing here suspends; the marker is fetched but unused, and a failed input result is
        // rethrown first.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        Context context = this.this$0.getMContext();
        // A missing context throws before the local lookup runs.
        Intrinsics.checkNotNull(context);
        Service fetchSingleService = new LocalDataRepository(context).fetchSingleService("store");
        // The Ref receives null when no "store" service is found, which is distinct from false;
        // otherwise it holds the service's enabled flag.
        $result.element = fetchSingleService != null ? fetchSingleService.isEnabled() : null;
        return Unit.INSTANCE;
    }
}
