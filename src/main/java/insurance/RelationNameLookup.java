package insurance;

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

/**
 * Coroutine body that maps the nominee's relationship display name to its stored value, the
 * reverse of the lookups by value, and writes it into relationValue for the caller. It never
 * suspends.
 */
@DebugMetadata(
        f = "InsuranceSetupNomineeFragment.kt",
        l = {},
        i = {},
        s = {},
        n = {},
        m = "invokeSuspend",
        c = "com.alsatix.doctime.subscription.insurance_activation.fragment.InsuranceSetupNomineeFragment$addOperatingProfile$2"
)
public final class RelationNameLookup extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Ref.ObjectRef<String> relationValue;
    public final InsuranceSetupNomineeFragment this$0;
    public final String relationName;

    public RelationNameLookup(Ref.ObjectRef<String> relationValue, InsuranceSetupNomineeFragment fragment, String relationName, Continuation<? super RelationNameLookup> completion) {
        super(2, (Continuation) completion);
        this.relationValue = relationValue;
        this.this$0 = fragment;
        this.relationName = relationName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh instance per launch shares the same ObjectRef, fragment and name.
        return (Continuation<Unit>) (Continuation) new RelationNameLookup(this.relationValue, this.this$0, this.relationName, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((RelationNameLookup) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure the coroutine was resumed with.
        ResultKt.throwOnFailure(result);

        Context context = this.this$0.getMContext();
        // Throws if the fragment has no context.
        Intrinsics.checkNotNull(context);
        LocalDataRepository helper = new LocalDataRepository(context);
        // A null name is looked up as the text "null".
        Relationship relation = helper.getRelationByName(String.valueOf(this.relationName));
        Ref.ObjectRef<String> target = this.relationValue;
        String value;
        if (relation != null) {
            value = relation.getValue();
        } else {
            value = null;
        }

        // An unknown name leaves the string "null" in relationValue, not a Java null.
        target.element = String.valueOf(value);
        return Unit.INSTANCE;
    }
}
