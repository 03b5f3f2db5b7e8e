/*
 * Looks up, inside a coroutine, the relationship whose value matches the current patient's
 * relationship field, and stores that relationship's name in a holder shared with the edit
 * fragment. Each run builds a new local repository from the fragment's context. create copies the
 * block with the same holder and fragment, and invoke runs that copy directly. The block never
 * suspends.
 */
package insurance;

import android.content.Context;

import com.alsatix.doctime.models.ModelPatient;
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

@DebugMetadata(
        f = "EditNomineeInformationFragment.kt",
        l = {},
        i = {},
        s = {},
        n = {},
        m = "invokeSuspend",
        c = "com.alsatix.doctime.subscription.insurance_activation.fragment.EditNomineeInformationFragment$setupData$2"
)
public final class PatientRelationshipLookup extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Written once per run, with a name or an empty string but never null.
    public final Ref.ObjectRef<String> relationValue;
    public final EditNomineeInformationFragment this$0;

    public PatientRelationshipLookup(Ref.ObjectRef<String> relationValue, EditNomineeInformationFragment inf, Continuation<? super PatientRelationshipLookup> completion) {
        super(2, (Continuation) completion);
        this.relationValue = relationValue;
        this.this$0 = inf;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PatientRelationshipLookup(this.relationValue, this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((PatientRelationshipLookup) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);

        Context context = this.this$0.getMContext();
        // Throws if the fragment has no context when the block runs, so it must run while the
        // fragment is attached.
        Intrinsics.checkNotNull(context);
        LocalDataRepository helper = new LocalDataRepository(context);
        ModelPatient patient = this.this$0.patient;
        // The fragment's patient must be set before this block runs; otherwise the check throws.
        Intrinsics.checkNotNull(patient);
        // The patient's relationship field must be non-null; its string form is the lookup key.
        Relationship relation = helper.getRelationByValue(patient.relationship.toString());
        // No match stores an empty string.
        String name = relation != null ? relation.getName() : null;
        // A matching relation whose name is null also ends as an empty string.
        this.relationValue.element = name != null ? name : "";
        return Unit.INSTANCE;
    }
}
