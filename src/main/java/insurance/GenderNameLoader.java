/*
 * Fetches the gender names from a local data repository inside a coroutine and stores them in a
 * reference cell owned by the caller. The caller reads the cell after the coroutine ends, since
 * Unit is the only value returned.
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

@DebugMetadata(c = "com.alsatix.doctime.subscription.insurance_activation.fragment.InsuranceSetupStep2NomineeFragment$spinnerSetup$2", f = "InsuranceSetupStep2NomineeFragment.kt", l = {}, m = "invokeSuspend")
public final class GenderNameLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Ref.ObjectRef<List<String>> genderNamesRef;
    public final LocalDataRepository repository;

    public GenderNameLoader(Ref.ObjectRef<List<String>> genderNamesRef, LocalDataRepository repository, Continuation<? super GenderNameLoader> continuation) {
        super(2, (Continuation) continuation);
        this.genderNamesRef = genderNamesRef;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new instance shares the same cell and repository, so each run writes into the one cell
        // the caller holds.
        return (Continuation<Unit>) (Continuation) new GenderNameLoader(this.genderNamesRef, this.repository, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GenderNameLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the incoming result holds a failure, before any repository work starts.
        ResultKt.throwOnFailure(result);
        List<String> allGenderName = this.repository.getAllGenderName();
        // The cell's element is replaced rather than appended to, so the caller sees only the most
        // recently fetched list.
        this.genderNamesRef.element = allGenderName;
        return Unit.INSTANCE;
    }
}
