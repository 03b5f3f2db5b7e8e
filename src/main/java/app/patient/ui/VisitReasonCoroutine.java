/*
 * Reads the visit reason typed in FollowUpFragment's attachments section and looks its stored
 * value up through LocalDataRepository. The string form of that value is written into the
 * fragment's patientPhotoUrl field. create binds the same fragment to a new instance for each
 * start, and invoke creates one and runs it. invokeSuspend completes in one pass without ever
 * suspending.
 */
package app.patient.ui;

import android.content.Context;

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
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(f = "FollowUpFragment.kt", l = {}, m = "invokeSuspend", c = "com.alsatix.doctime.ui.fragments.patient.FollowUpFragment$spinnerSetup$3$1")
@SuppressWarnings({"unchecked"})
public final class VisitReasonCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FollowUpFragment this$0;

    public VisitReasonCoroutine(FollowUpFragment fragment, Continuation<? super VisitReasonCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = fragment;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VisitReasonCoroutine(this.this$0, (Continuation<? super VisitReasonCoroutine>) (Continuation) continuation);
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((VisitReasonCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        // The suspended marker is read but unused, since this body has no suspension point.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the coroutine was resumed with a failure, so the field is left unchanged.
        ResultKt.throwOnFailure($result);
        FollowUpFragment followUpFragment = this.this$0;
        Context mContext = followUpFragment.getMContext();
        // Throws when the fragment has lost its context, ending the coroutine before the lookup.
        Intrinsics.checkNotNull(mContext);
        // String.valueOf makes a null input text the string "null" for the lookup, and a null
        // value the string "null" in the field.
        followUpFragment.patientPhotoUrl = String.valueOf(new LocalDataRepository(mContext).getVisitReasonByName(String.valueOf(this.this$0.getBinding().attachmentsLayout.visitReasonInput.getText())).getValue());
        return Unit.INSTANCE;
    }
}
