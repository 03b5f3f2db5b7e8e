/*
 * Turns a relation name into its stored value for EditMemberFragment's gender and relation check.
 * It looks relationName up through LocalDataRepository and writes the match's value into the
 * shared resultHolder, or null when no relation has that name. The holder is the only way the
 * result gets out, since the body itself returns Unit. create rebinds the same holder, fragment
 * and name to a new instance for each start, and invoke creates one and runs it straight away.
 */
package app.patient.ui;

import android.content.Context;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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

@DebugMetadata(f = "EditMemberFragment.kt", l = {}, m = "invokeSuspend", c = "com.alsatix.doctime.ui.fragments.patient.EditMemberFragment$genderRelationValidity$2")
@SuppressWarnings({"unchecked"})
public final class EditMemberRelationLookupCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Output slot shared with whoever launched this body; each run writes its element exactly
    // once, and null means no match.
    public final Ref.ObjectRef<String> $resultHolder;
    // Looked up exactly as given, with no trimming or change of case here.
    public final String $relationName;
    public final EditMemberFragment fragment;

    public EditMemberRelationLookupCoroutine(Ref.ObjectRef<String> varRef, EditMemberFragment fragment, String relationName, Continuation<? super EditMemberRelationLookupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$resultHolder = varRef;
        this.fragment = fragment;
        this.$relationName = relationName;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        Continuation continuation2 = continuation;
        return (Continuation<Unit>) (Continuation) new EditMemberRelationLookupCoroutine(this.$resultHolder, this.fragment, this.$relationName, (Continuation<? super EditMemberRelationLookupCoroutine>) continuation2);
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((EditMemberRelationLookupCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        String value;
        // The marker goes unused, because nothing below suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resumption rethrows here, so the holder keeps its earlier value.
        ResultKt.throwOnFailure($result);
        Ref.ObjectRef<String> resultHolder = this.$resultHolder;
        Context mContext = this.fragment.getMContext();
        // Throws when the fragment has lost its context, which also leaves the holder unwritten.
        Intrinsics.checkNotNull(mContext);
        Relationship relationByName = new LocalDataRepository(mContext).getRelationByName(this.$relationName);
        // A missing relation is not an error; the holder's element simply becomes null.
        if (relationByName != null) {
            value = relationByName.getValue();
        } else {
            value = null;
        }
        resultHolder.element = value;
        return Unit.INSTANCE;
    }
}
