/*
 * A coroutine body that loads every relationship name from the fragment's local repository and
 * stores the list in a shared Ref.ObjectRef holder. The caller that created the holder can then
 * read the list from it. create builds a fresh instance bound to the same holder and fragment, and
 * invoke runs that instance with Unit. The body contains no suspension point, so a single
 * invokeSuspend call does the whole load.
 */
package app.consultation.details;

import app.data.local.LocalDataRepository;

import java.util.List;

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

@DebugMetadata(c = "com.alsatix.doctime.purchase.ui.consultation_details.AwaitingInformationFragment$setUpRelationship$2", f = "AwaitingInformationFragment.kt", l = {}, m = "invokeSuspend")
public final class RelationshipNamesLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Shared with the creator of this coroutine: the loaded list is handed back through its
    // element field, not as a return value.
    public final Ref.ObjectRef<List<String>> namesHolder;
    public final AwaitingInformationFragment fragment;

    public RelationshipNamesLoader(Ref.ObjectRef<List<String>> holder, AwaitingInformationFragment owner, Continuation<? super RelationshipNamesLoader> completion) {
        super(2, (Continuation) completion);
        namesHolder = holder;
        fragment = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RelationshipNamesLoader(namesHolder, fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((RelationshipNamesLoader) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspended marker is fetched but not used, because nothing in the body suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, the exception is rethrown before the
        // repository is touched.
        ResultKt.throwOnFailure(result);
        LocalDataRepository roomHelper = fragment.getRoomHelper();
        // A null repository throws NullPointerException here, leaving the holder's element
        // unchanged.
        Intrinsics.checkNotNull(roomHelper);
        namesHolder.element = roomHelper.getAllRelationShipName();
        return Unit.INSTANCE;
    }
}
