/*
 * A coroutine body that loads every relationship name from the local data repository. It writes
 * the list into a shared Ref, so the result reaches whoever holds that Ref rather than being
 * returned. It has no suspension point, so one call to invokeSuspend runs it to the end.
 */
package app.subscription.ui;

import app.data.local.LocalDataRepository;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alsatix.doctime.subscription.fragments.EntAddFamilyMemberFragment$setUpRelation$2", f = "EntAddFamilyMemberFragment.kt", l = {}, m = "invokeSuspend")
public final class RelationNamesLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The shared holder; its element is replaced, never appended to.
    public final Ref.ObjectRef<List<String>> relationNames;
    // The repository the names are read from.
    public final LocalDataRepository fragment;

    public RelationNamesLoader(Ref.ObjectRef<List<String>> list, LocalDataRepository localDataRepository, Continuation<? super RelationNamesLoader> continuation) {
        super(2, (Continuation) continuation);
        this.relationNames = list;
        this.fragment = localDataRepository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance that shares the same Ref and repository, bound to the new
        // completion.
        return (Continuation<Unit>) (Continuation) new RelationNamesLoader(this.relationNames, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed incoming result is rethrown here, before the repository is touched.
        ResultKt.throwOnFailure(result);
        this.relationNames.element = this.fragment.getAllRelationShipName();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Creates a fresh instance and runs it at once, with Unit as the starting result.
        return ((RelationNamesLoader) (Continuation) create(coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
