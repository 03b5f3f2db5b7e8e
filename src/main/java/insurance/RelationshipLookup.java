/*
 * Coroutine body that turns a relation name into the stored relation value. invokeSuspend builds a
 * LocalDataRepository from the fragment's context, looks up the name and writes the result into
 * the shared relationValue reference. invoke builds a fresh instance through create and runs it;
 * the body never suspends, so it finishes within that call.
 */
package insurance;

import android.content.Context;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;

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

@DebugMetadata(c = "com.alsatix.doctime.subscription.insurance_activation.fragment.EditNomineeInformationFragment$updateOperatingProfile$2", f = "EditNomineeInformationFragment.kt", l = {}, m = "invokeSuspend")
public final class RelationshipLookup extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final NomineeInformationFragment2 fragment;

    public final String relationName;

    // Receives the result, since the body itself always returns Unit.
    public final Ref.ObjectRef<String> relationValue;

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RelationshipLookup) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Looks up the relation by its name and stores its value in the shared reference.
    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Ref.ObjectRef<String> result = this.relationValue;
        Context context = this.fragment.getMContext();
        // Throws NullPointerException when the fragment has no context, before any lookup.
        Intrinsics.checkNotNull(context);
        LocalDataRepository localDataRepository = new LocalDataRepository(context);
        String str = this.relationName;
        Relationship relationship = localDataRepository.getRelationByName(String.valueOf(str));
        // String.valueOf turns a missing relationship or a null value into the text "null", so
        // element is never null; a null relationName is likewise looked up as "null".
        String valueOf = String.valueOf(relationship != null ? relationship.getValue() : null);
        result.element = valueOf;
        return Unit.INSTANCE;
    }

    public RelationshipLookup(Ref.ObjectRef<String> relationValue, NomineeInformationFragment2 fragment, String relationName, Continuation<? super RelationshipLookup> continuation) {
        super(2, (Continuation) continuation);
        this.relationValue = relationValue;
        this.fragment = fragment;
        this.relationName = relationName;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RelationshipLookup(this.relationValue, this.fragment, this.relationName, (Continuation) continuation);
    }
}
