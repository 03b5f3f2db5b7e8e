/*
 * Fetches the relationship names from a local data repository inside a coroutine and stores them
 * in a reference cell owned by the caller. The caller reads the cell once the coroutine finishes,
 * since Unit is the only value returned.
 */
package insurance;

import app.data.local.LocalDataRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@DebugMetadata(c = "com.alsatix.doctime.subscription.insurance_activation.fragment.InsuranceSetupStep2NomineeFragment$spinnerSetup$3", f = "InsuranceSetupStep2NomineeFragment.kt", l = {}, m = "invokeSuspend")
public final class RelationshipNameLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Ref.ObjectRef<List<String>> relationshipNamesRef;
    public final LocalDataRepository repository;

    // The cell is taken by reference, so the caller keeps seeing whatever this coroutine assigns
    // into it.
    public RelationshipNameLoader(Ref.ObjectRef<List<String>> relationshipNamesRef, LocalDataRepository repository, Continuation<? super RelationshipNameLoader> continuation) {
        super(2, (Continuation) continuation);
        this.relationshipNamesRef = relationshipNamesRef;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a new instance holding the same cell and repository, so every run
        // writes to the same place.
        return (Continuation<Unit>) (Continuation) new RelationshipNameLoader(this.relationshipNamesRef, this.repository, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RelationshipNameLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result it resumes with is a failure, before the repository is queried.
        ResultKt.throwOnFailure(result);
        List<String> allRelationShipName = this.repository.getAllRelationShipName();
        // Assignment replaces any list already in the cell, so the caller sees only the latest
        // fetch.
        this.relationshipNamesRef.element = allRelationShipName;
        return Unit.INSTANCE;
    }
}
