/*
 * Coroutine body that turns the relation at a given position in an AddPatientFragment's
 * relationList into its stored value. When run, it builds a LocalDataRepository from the
 * fragment's context and looks up the Relationship by that relation name. It writes the value as a
 * string into the ObjectRef handed in by the caller. It has no suspension points, so invokeSuspend
 * runs straight through and returns Unit.
 */
package app.patient.ui;

import android.content.Context;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;

import app.data.local.LocalDataRepository;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.alsatix.doctime.ui.fragments.patient.AddPatientFragment$OnRelationSelectedListener$setSpData$2",
        f = "AddPatientFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RelationLookupCoroutine4 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Ref.ObjectRef<String> $resultHolder;
    public final AddPatientFragment listener;
    public final int $position;

    public RelationLookupCoroutine4(
            Ref.ObjectRef<String> resultHolder,
            AddPatientFragment listener,
            int position,
            Continuation<? super RelationLookupCoroutine4> completion
    ) {
        super(2, (Continuation) completion);
        this.$resultHolder = resultHolder;
        this.listener = listener;
        this.$position = position;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create copies the captured holder, fragment and position into a new instance, which
        // invoke then runs with Unit as its input.
        return (Continuation)(new RelationLookupCoroutine4(this.$resultHolder, listener, this.$position, (Continuation) completion));
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((RelationLookupCoroutine4)(Continuation)create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        Context context = listener.getMContext();
        // The fragment must still have a context here, otherwise this check throws before any
        // lookup.
        Intrinsics.checkNotNull(context);
        LocalDataRepository localDataRepository = new LocalDataRepository(context);
        // The position must be a valid index into relationList, otherwise get throws.
        Object relation = listener.relationList.get(this.$position);
        Intrinsics.checkNotNullExpressionValue(relation, "relations[p2]");
        Relationship relationship = localDataRepository.getRelationByName((String)relation);
        // String.valueOf turns a missing relationship or value into the text "null" instead of a
        // null reference, so the holder always receives a non-null String.
        String value = String.valueOf(relationship != null ? relationship.getValue() : null);
        this.$resultHolder.element = value;
        return Unit.INSTANCE;
    }
}
