/*
 * Turns a relationship option chosen by index into its stored value. It takes the name at
 * relationIndex from AddMemberFragment.relationshipOptions, looks that name up through
 * LocalDataRepository, and writes the result as a string into the Ref passed in, which is how the
 * value leaves the coroutine. The body contains no suspension point, so one invoke call does all
 * the work.
 */
package app.patient.ui;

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

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.AddMemberFragment$OnRelationSelectedListener$setSpData$2", f = "AddMemberFragment.kt", l = {}, m = "invokeSuspend")
public final class SetSpDataRelationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AddMemberFragment owner;
    public final int relationIndex;
    // Is shared with whoever built the coroutine. This body writes its element and never reads it.
    public final Ref.ObjectRef<String> resultHolder;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume before the fragment is touched.
        ResultKt.throwOnFailure(result);
        AddMemberFragment addMemberFragment = this.owner;
        Context mContext = addMemberFragment.getMContext();
        // Throws when the fragment has no context, and the Ref is then left unchanged.
        Intrinsics.checkNotNull(mContext);
        // relationIndex must be inside relationshipOptions, or get throws. A null element fails
        // the check on the next line.
        Object relationName = addMemberFragment.relationshipOptions.get(this.relationIndex);
        Intrinsics.checkNotNullExpressionValue(relationName, "relations[p2]");
        Relationship relationByName = new LocalDataRepository(mContext).getRelationByName((String) relationName);
        // String.valueOf stores the text "null" rather than null when no relation matches. For
        // example, an unknown name leaves "null" in the holder.
        this.resultHolder.element = String.valueOf(relationByName != null ? relationByName.getValue() : null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((SetSpDataRelationCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SetSpDataRelationCoroutine(Ref.ObjectRef<String> objectRef, AddMemberFragment addMemberFragment, int relationIndex, Continuation<? super SetSpDataRelationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.resultHolder = objectRef;
        this.owner = addMemberFragment;
        this.relationIndex = relationIndex;
    }

    // Copies the holder, fragment and index into a new instance and ignores the passed value.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Ref.ObjectRef<String> objectRef = this.resultHolder;
        AddMemberFragment addMemberFragment = this.owner;
        int i = this.relationIndex;
        return (Continuation<Unit>) (Continuation) new SetSpDataRelationCoroutine(objectRef, addMemberFragment, i, (Continuation) continuation);
    }
}
