/*
 * Looks up the relationship currently shown in EditMemberFragment's relationship spinner and
 * stores its value in the Ref passed in. The spinner text is converted with String.valueOf,
 * resolved by name through LocalDataRepository, and written to the Ref without conversion. The
 * body contains no suspension point, so one invoke call runs it fully.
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

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.EditMemberFragment$submitToRemote$2", f = "EditMemberFragment.kt", l = {}, m = "invokeSuspend")
public final class SubmitToRemoteCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Ref.ObjectRef<String> resultHolder;
    public final EditMemberFragment owner;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume before any lookup.
        ResultKt.throwOnFailure(result);
        EditMemberFragment editMemberFragment = this.owner;
        Context mContext = editMemberFragment.getMContext();
        // Throws when the fragment has no context, leaving the holder untouched.
        Intrinsics.checkNotNull(mContext);
        // String.valueOf turns null spinner text into "null", and that text is then looked up as a
        // relation name.
        Relationship relationByName = new LocalDataRepository(mContext).getRelationByName(String.valueOf(editMemberFragment.getBinding().relationshipSpinner.getText()));
        // If no relation matches, the holder is set to null, unlike SetSpDataRelationCoroutine,
        // which stores the text "null".
        this.resultHolder.element = relationByName != null ? relationByName.getValue() : null;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((SubmitToRemoteCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SubmitToRemoteCoroutine(Ref.ObjectRef<String> objectRef, EditMemberFragment editMemberFragment, Continuation<? super SubmitToRemoteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.resultHolder = objectRef;
        this.owner = editMemberFragment;
    }

    // Copies the holder and fragment into a new instance and ignores the passed value.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SubmitToRemoteCoroutine(this.resultHolder, this.owner, (Continuation) continuation);
    }
}
