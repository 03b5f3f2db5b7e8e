/*
 * Coroutine body for SpecialtyFragment that turns the captured numeric id into text, looks up a
 * speciality with it through the local repository, and stores the found name as text in a shared
 * Ref. create makes a fresh instance carrying the same Ref, fragment and id. invoke runs that
 * instance straight away with Unit.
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
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import app.data.local.LocalDataRepository;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.SpecialtyFragment$setFBEvents$2", f = "SpecialtyFragment.kt", l = {}, m = "invokeSuspend")
public final class SpecialitiesByNameCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Ref.ObjectRef<String> $result;
    public final SpecialtyFragment this$0;
    public final int $id;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SpecialitiesByNameCoroutine(this.$result, this.this$0, this.$id, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SpecialitiesByNameCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SpecialitiesByNameCoroutine(Ref.ObjectRef<String> objectRef, SpecialtyFragment specialtyFragment, int id, Continuation<? super SpecialitiesByNameCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$result = objectRef;
        this.this$0 = specialtyFragment;
        this.$id = id;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The body never suspends; a failed input result is rethrown before the lookup.
        ResultKt.throwOnFailure(result);
        Context context = this.this$0.getMContext();
        Intrinsics.checkNotNull(context);
        // The id is passed as its decimal text, for example 12 becomes "12". A missing speciality
        // throws at getName, and a null name is stored as the text "null".
        $result.element = String.valueOf(new LocalDataRepository(context).getSpecialitiesByName(String.valueOf(this.$id)).getName());
        return Unit.INSTANCE;
    }
}
