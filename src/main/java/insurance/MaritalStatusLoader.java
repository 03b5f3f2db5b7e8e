/*
 * Runs a suspend block that fills a caller-owned holder with the names of all marital statuses,
 * read through the edit-policyholder fragment's dropdownHelper repository. invoke builds a fresh
 * copy through create and runs it once. The body has no suspension point, so the holder is set
 * before the block returns.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.alsatix.doctime.subscription.insurance_activation.fragment.EditPolicyholderInformationFragment$spinnerSetup$5",
        f = "EditPolicyholderInformationFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MaritalStatusLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Slot the caller reads after the block finishes; it receives the marital status names.
    public final Ref.ObjectRef<List<String>> holder;
    public final EditPolicyholderInformationFragment fragment;

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume, leaving the holder untouched.
        ResultKt.throwOnFailure(object);
        
        // dropdownHelper is read when the block runs, not when it is built, and checkNotNull
        // throws if the fragment has not set it yet.
        LocalDataRepository dropdownHelper=fragment.dropdownHelper;
        Intrinsics.checkNotNull(dropdownHelper);
        // Replaces whatever the holder held with the repository's list.
        holder.element = dropdownHelper.getAllMaritalStatusName();
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // The copy reuses the same holder and fragment, so every run writes into the caller's
        // single slot.
        return (Continuation<Unit>) (Continuation) new MaritalStatusLoader(holder, fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((MaritalStatusLoader) (Object) this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    public MaritalStatusLoader(Ref.ObjectRef<List<String>> holder, EditPolicyholderInformationFragment fragment, Continuation<? super MaritalStatusLoader> continuation) {
        super(2, (Continuation) continuation);
        this.holder= holder;
        this.fragment=fragment;
    }

}
