/*
 * A coroutine body that resolves the relationship shown in AddMemberFragment's relationship
 * spinner into its stored value. It looks the spinner's text up by name through a
 * LocalDataRepository built on the fragment's context. It writes the value, or null when no
 * relation matches, into a Ref.ObjectRef shared with whoever started it. The result is passed back
 * through that shared holder, not through the return value.
 */
package app.patient.ui;

import android.content.Context;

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
import app.data.local.LocalDataRepository;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.AddMemberFragment$submitToRemote$2", f = "AddMemberFragment.kt", l = {}, m = "invokeSuspend")
public final class AddMemberRelationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Ref.ObjectRef<String> relationResult;
    public final AddMemberFragment fragment;

    // relationResult is an out-parameter: the caller passes in the holder and later reads element
    // from it.
    public AddMemberRelationCoroutine(Ref.ObjectRef<String> itemList, AddMemberFragment addMemberFragment, Continuation<? super AddMemberRelationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.relationResult = itemList;
        this.fragment = addMemberFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddMemberRelationCoroutine(this.relationResult, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AddMemberRelationCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so the COROUTINE_SUSPENDED marker is fetched but never
        // returned, and the work completes in one pass.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value used to resume the coroutine is a failure, before any lookup is
        // done.
        ResultKt.throwOnFailure(result);
        AddMemberFragment fragment = this.fragment;
        Context context = fragment.getMContext();
        // Throws a NullPointerException when the fragment has no context, for example after it has
        // been detached.
        Intrinsics.checkNotNull(context);
        // String.valueOf turns null spinner text into the string "null", which is then looked up
        // like any other name.
        Relationship r = new LocalDataRepository(context)
                .getRelationByName(String.valueOf(fragment.getBinding().relationshipSpinner.getText()));
        // A name with no matching relation leaves null in the holder rather than keeping an
        // earlier value.
        this.relationResult.element = r != null ? r.getValue() : null;
        return Unit.INSTANCE;
    }
}
