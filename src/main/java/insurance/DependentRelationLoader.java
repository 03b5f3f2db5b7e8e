/*
 * Runs a one-shot suspend block that looks up the relationship picked in the dependent form and
 * writes that relationship's value, as text, into a holder supplied by the caller. invoke builds a
 * fresh copy through create and runs invokeSuspend on it once. The body has no suspension point,
 * so the lookup and the write to the holder happen in a single call. The caller reads the holder
 * after the block returns.
 */
package insurance;

import android.content.Context;

import app.data.local.LocalDataRepository;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.alsatix.doctime.subscription.insurance_activation.fragment.AddEditDependentFragment$submitToRemote$2",
        f = "AddEditDependentFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DependentRelationLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Shared slot the caller passes in; it receives the relation value as a string.
    public final Ref.ObjectRef<String> holder;
    public final AddEditDependentFragment fragment;

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so the lookup never runs on a
        // failed start.
        ResultKt.throwOnFailure(result);

        // checkNotNull throws if the fragment has no context, which ends the block before the
        // repository is built.
        Context context = fragment.getMContext();
        Intrinsics.checkNotNull(context);
        // The relation is matched by the text now shown in the relationship spinner, and a null
        // text becomes "null" before the lookup.
        Relationship relationByName = new LocalDataRepository(context).getRelationByName(String.valueOf(fragment.getBinding().spnRelationship.getText()));

        // String.valueOf turns an unknown relation or a null value into the text "null", so the
        // holder always gets a non-null string.
        holder.element = String.valueOf(relationByName != null ? relationByName.getValue() : null);
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // Copies the captured holder and fragment into a new instance bound to the completion, so
        // each run has its own object but writes to the same holder.
        return (Continuation<Unit>) (Continuation) new DependentRelationLoader(holder, fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((DependentRelationLoader) (Object) this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Arity 2 matches the Function2 shape of scope plus continuation.
    public DependentRelationLoader(Ref.ObjectRef<String> holder, AddEditDependentFragment fragment, Continuation<? super DependentRelationLoader> continuation) {
        super(2, (Continuation) continuation);
        this.holder= holder;
        this.fragment = fragment;
    }

}
