/*
 * Loads every relationship name from the local repository inside a coroutine and writes the list
 * into a holder the caller created. The caller reads the result from that holder after the block
 * finishes, not from a return value. create makes a fresh copy bound to the same holder and
 * repository, and invoke runs that copy at once with Unit. The body has no suspension point, so it
 * completes in a single call.
 */
package insurance;

import java.util.List;

import app.data.local.LocalDataRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        f = "EditNomineeInformationFragment.kt",
        l = {},
        i = {},
        s = {},
        n = {},
        m = "invokeSuspend",
        c = "com.alsatix.doctime.subscription.insurance_activation.fragment.EditNomineeInformationFragment$spinnerSetup$2"
)
public final class EditNomineeRelationshipNamesLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Shared with the caller, which reads element once this block has run.
    public final Ref.ObjectRef<List<String>> relationNames;

    public final LocalDataRepository helper;

    public EditNomineeRelationshipNamesLoader(Ref.ObjectRef<List<String>> relationNames, LocalDataRepository helper, Continuation<? super EditNomineeRelationshipNamesLoader> completion) {
        super(2, (Continuation) completion);
        this.relationNames = relationNames;
        this.helper = helper;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new EditNomineeRelationshipNamesLoader(this.relationNames, this.helper, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((EditNomineeRelationshipNamesLoader) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before the repository is touched.
        ResultKt.throwOnFailure(result);

        // Replaces whatever list the holder held before rather than adding to it.
        this.relationNames.element = this.helper.getAllRelationShipName();
        return Unit.INSTANCE;
    }
}
