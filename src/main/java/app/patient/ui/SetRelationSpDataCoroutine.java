/*
 * Runs when a relation is picked in EditMemberFragment. It takes the name at the chosen position
 * in relationList and looks up that name's stored value through LocalDataRepository. The value
 * goes both into the shared relationHolder (null when not found) and into the fragment's
 * relationValue (empty string when not found). manipulateRelation then runs so the fragment can
 * react to the new relation. create copies the holder, fragment and position into a new instance
 * for each start, and invoke creates one and runs it.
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

@DebugMetadata(f = "EditMemberFragment.kt", l = {}, m = "invokeSuspend", c = "com.alsatix.doctime.ui.fragments.patient.EditMemberFragment$OnRelationSelectedListener$setSpData$2")
@SuppressWarnings({"unchecked", "argument.type.incompatible", "type.argument.type.incompatible"})
public final class SetRelationSpDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Shared with the launcher, which sees the raw lookup result here, null included.
    public final Ref.ObjectRef<String> $relationHolder;
    public final EditMemberFragment this$0;
    // Index of the picked entry, used to read the fragment's relationList.
    public final int position;

    public SetRelationSpDataCoroutine(Ref.ObjectRef<String> varRef, EditMemberFragment fragment, int i, Continuation<? super SetRelationSpDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$relationHolder = varRef;
        this.this$0 = fragment;
        this.position = i;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        Continuation continuation2 = continuation;
        return (Continuation<Unit>) (Continuation) new SetRelationSpDataCoroutine(this.$relationHolder, this.this$0, this.position, (Continuation<? super SetRelationSpDataCoroutine>) continuation2);
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((SetRelationSpDataCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resumption rethrows before anything is read or written.
        ResultKt.throwOnFailure($result);
        EditMemberFragment editMemberFragment = this.this$0;
        Context mContext = editMemberFragment.getMContext();
        // Throws when the fragment has no context, so neither the holder nor relationValue
        // changes.
        Intrinsics.checkNotNull(mContext);
        LocalDataRepository localDataRepository = new LocalDataRepository(mContext);
        Object obj = editMemberFragment.relationList.get(this.position);
        // Throws when the entry at that position is null, so a null name never reaches the lookup.
        Intrinsics.checkNotNullExpressionValue(obj, "relations[p2]");
        Relationship relationByName = localDataRepository.getRelationByName((String) obj);
        // For example, a name with no match leaves the holder at null, while relationValue below
        // becomes "".
        this.$relationHolder.element = relationByName != null ? relationByName.getValue() : null;
        Ref.ObjectRef<String> var_relationHolder = this.$relationHolder;
        String var_relationHolder2 = var_relationHolder.element;
        // relationValue is never set to null; a missing match maps to the empty string.
        if (var_relationHolder2 == null) {
            var_relationHolder2 = "";
        }
        editMemberFragment.relationValue = var_relationHolder2;
        // Called last, once both the holder and relationValue carry the new result.
        this.this$0.manipulateRelation();
        return Unit.INSTANCE;
    }
}
