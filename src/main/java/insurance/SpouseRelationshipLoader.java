/*
 * Finds, inside a coroutine, the relationship whose value matches the spouse's relation with the
 * insured, and writes that relationship's name as text into a holder shared with the insurance
 * overview fragment. Each run builds a local repository from the fragment's context. create copies
 * the block with the same holder and fragment, and invoke runs the copy directly. The body
 * completes without suspending.
 */
package insurance;

import android.content.Context;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;
import com.alsatix.doctime.subscription.insurance_activation.model.ModelDependent;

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
        f = "InsuranceAllViewFragment.kt",
        l = {},
        i = {},
        s = {},
        n = {},
        m = "invokeSuspend",
        c = "com.alsatix.doctime.subscription.insurance_activation.fragment.InsuranceAllViewFragment$setSpouseData$2"
)
public final class SpouseRelationshipLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The caller reads the relation name from this holder after the block completes.
    public final Ref.ObjectRef<String> $data;
    public final InsuranceAllViewFragment this$0;

    public SpouseRelationshipLoader(Ref.ObjectRef<String> data, InsuranceAllViewFragment fragment, Continuation<? super SpouseRelationshipLoader> completion) {
        super(2, (Continuation) completion);
        this.$data = data;
        this.this$0 = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SpouseRelationshipLoader(this.$data, this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SpouseRelationshipLoader) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        Context context = this.this$0.getMContext();
        // Throws if the fragment has no context when the block runs.
        Intrinsics.checkNotNull(context);
        LocalDataRepository relationShip = new LocalDataRepository(context);
        ModelDependent spouse = this.this$0.spouse;
        // The fragment's spouse must be set before this runs, or the check throws.
        Intrinsics.checkNotNull(spouse);
        // The spouse's relation with the insured is converted to text to form the lookup key.
        Relationship relation = relationShip.getRelationByValue(String.valueOf(spouse.getRelationWithInsured()));
        // When no relation matches, or the match has a null name, the holder receives the text
        // "null", not an empty string.
        this.$data.element = String.valueOf(relation != null ? relation.getName() : null);
        return Unit.INSTANCE;
    }
}
