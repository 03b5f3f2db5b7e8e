/*
 * Looks up a relationship by its display name in the local data store and puts its value in a
 * holder shared with the caller, with null when no relationship matches. create builds a fresh
 * instance carrying the same holder, fragment and name, and invoke runs that instance's body at
 * once. The body never suspends, so invokeSuspend completes in one pass and returns Unit.
 */
package app.patient.ui;

import android.content.Context;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;

import app.data.local.LocalDataRepository;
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

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.AddMemberFragment$genderRelationValidity$2", f = "AddMemberFragment.kt", l = {}, m = "invokeSuspend")
public final class AddMemberRelationLookupCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String relationName;
    public final Ref.ObjectRef<String> relationHolder;
    public final AddMemberFragment fragment;

    public AddMemberRelationLookupCoroutine(Ref.ObjectRef<String> objectRef, AddMemberFragment addMemberFragment, String relationName, Continuation<? super AddMemberRelationLookupCoroutine> continuation) {
        // The arity of 2 matches Function2: a coroutine scope plus the continuation.
        super(2, (Continuation) continuation);
        this.relationHolder = objectRef;
        this.fragment = addMemberFragment;
        this.relationName = relationName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddMemberRelationLookupCoroutine(this.relationHolder, this.fragment, this.relationName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AddMemberRelationLookupCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The fragment must still hold its context; checkNotNull throws here if it is null.
        Context mContext = this.fragment.getMContext();
        Intrinsics.checkNotNull(mContext);
        Relationship relationByName = new LocalDataRepository(mContext).getRelationByName(this.relationName);
        // A name with no stored relationship writes null, replacing anything already in the
        // holder.
        String value = relationByName != null ? relationByName.getValue() : null;
        this.relationHolder.element = value;
        return Unit.INSTANCE;
    }
}
