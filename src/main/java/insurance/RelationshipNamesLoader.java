/*
 * Runs a suspend block that fills a caller-owned holder with every relationship name from the
 * given local repository, for the nominee form's relationship spinner. invoke builds a fresh copy
 * through create and runs it once. The body never suspends, so the holder is set before the block
 * returns.
 */
package insurance;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.alsatix.doctime.subscription.insurance_activation.fragment.NomineeInformationFragment$spinnerSetup$2",
        f = "NomineeInformationFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RelationshipNamesLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Slot the caller reads after the block finishes; it receives the relationship names.
    public final Ref.ObjectRef<List<String>> holder;
    // Repository the names come from, fixed at construction.
    public final LocalDataRepository database;

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume, so the query runs only on a normal start.
        ResultKt.throwOnFailure(result);
        
        // Overwrites any earlier value in the holder.
        holder.element = database.getAllRelationShipName();
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // The copy shares the holder and repository with this instance.
        return (Continuation<Unit>) (Continuation) new RelationshipNamesLoader(holder, database, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((RelationshipNamesLoader) (Object) this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Arity 2 matches the Function2 shape of scope plus continuation.
    public RelationshipNamesLoader(Ref.ObjectRef<List<String>> holder, LocalDataRepository database, Continuation<? super RelationshipNamesLoader> continuation) {
        super(2, (Continuation) continuation);
        this.holder= holder;
        this.database=database;
    }

}
