/*
 * Looks up a relation by its name in the local data repository and writes the value found, as a
 * string, into a reference shared with the caller. The result reaches the caller through
 * relationRef, which it reads after this block finishes. The block's own return value is only the
 * boxed int that Log.d returns. The body has no suspension point, so it runs to the end in one
 * call.
 */
package insurance;

import android.content.Context;
import android.util.Log;

import app.data.local.LocalDataRepository;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alsatix.doctime.subscription.insurance_activation.fragment.AddEditDependentFragment$isFormValid$2", f = "AddEditDependentFragment.kt", l = {}, m = "invokeSuspend")
public final class RelationLookupCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object>
{
    public final Ref.ObjectRef<String> relationRef;
    public final AddEditDependentFragment fragment;
    public final String text;

    public RelationLookupCoroutine(final Ref.ObjectRef<String> relationRef, final AddEditDependentFragment fragment, final String text, final Continuation<? super RelationLookupCoroutine> completion) {
        super(2, (Continuation)completion);
        this.relationRef = relationRef;
        this.fragment = fragment;
        this.text = text;
    }

    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the error if the coroutine was started with a failure result.
        ResultKt.throwOnFailure(o);
        final Context mContext = this.fragment.getMContext();
        // Throws NullPointerException when the fragment has no context, before any repository is
        // created.
        Intrinsics.checkNotNull(mContext);
        // A new repository is built from the current context on every run.
        final String relationValue = String.valueOf(new LocalDataRepository(mContext).getRelationByName(this.text.toString()).getValue());
        final Ref.ObjectRef<String> relationRef = this.relationRef;
        // This write to the shared reference is the lookup's real output to the caller.
        relationRef.element = relationValue;
        return Boxing.boxInt(Log.d("Roe, Jane", String.valueOf(relationRef.element)));
    }

    // Builds a fresh instance with the same captured reference, fragment and text, so each start
    // has its own coroutine state.
    public final Continuation<Unit> create(final Object o, final Continuation<?> completion) {
        return (Continuation<Unit>)(Continuation)new RelationLookupCoroutine(this.relationRef, this.fragment, this.text, (Continuation)completion);
    }

    public final Object invoke(final CoroutineScope coroutineScope, final Continuation<? super Integer> continuation) {
        // Starts the block directly: a new instance is created and its body runs with Unit as the
        // resume value.
        return ((RelationLookupCoroutine)(Object)this.create(coroutineScope, (Continuation<?>)continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
