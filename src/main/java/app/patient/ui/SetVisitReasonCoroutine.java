/*
 * Coroutine body for AddPatientFragment that looks up the visit reason with the captured name and
 * stores that reason's value, as text, in the fragment's reasonId. create copies the captured
 * fragment and name into a fresh instance for each launch. invoke builds that instance and runs it
 * at once with Unit as its input.
 */
package app.patient.ui;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.data.local.LocalDataRepository;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.AddPatientFragment$setReasonForSelectedSpecialty$2", f = "AddPatientFragment.kt", l = {}, m = "invokeSuspend")
public final class SetVisitReasonCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $reasonName;
    public final AddPatientFragment this$0;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetVisitReasonCoroutine(this.this$0, this.$reasonName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetVisitReasonCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SetVisitReasonCoroutine(AddPatientFragment addPatientFragment, String reasonName, Continuation<? super SetVisitReasonCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = addPatientFragment;
        this.$reasonName = reasonName;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body never suspends, so the suspension marker is fetched but not used; a failed
        // input result is rethrown before any work starts.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        AddPatientFragment addPatientFragment = this.this$0;
        // A missing context throws here, before the database is touched.
        Context context = addPatientFragment.getMContext();
        Intrinsics.checkNotNull(context);
        // A null reason name is looked up as the text "null", and a lookup that returns null
        // throws NullPointerException at getValue.
        addPatientFragment.reasonId = String.valueOf(new LocalDataRepository(context).getVisitReasonByName(String.valueOf(this.$reasonName)).getValue());
        return Unit.INSTANCE;
    }
}
