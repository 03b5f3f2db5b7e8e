/*
 * Maps the visit reason typed in AddPatientFragment's attachments section to its stored value and
 * keeps it as the fragment's reasonId. create builds a fresh instance bound to the same fragment
 * for each start, and invoke creates one and runs it at once. invokeSuspend does the work without
 * ever suspending: it reads the input text, looks the name up through LocalDataRepository and
 * writes the string form of the result's value.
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

@DebugMetadata(f = "AddPatientFragment.kt", l = {}, m = "invokeSuspend", c = "com.alsatix.doctime.ui.fragments.patient.AddPatientFragment$spinnerSetup$1$1")
@SuppressWarnings({"unchecked"})
public final class AddPatientVisitReasonCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AddPatientFragment fragment;

    public AddPatientVisitReasonCoroutine(AddPatientFragment addPatientFragment, Continuation<? super AddPatientVisitReasonCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = addPatientFragment;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        Continuation continuation2 = continuation;
        return (Continuation<Unit>) (Continuation) new AddPatientVisitReasonCoroutine(this.fragment, (Continuation<? super AddPatientVisitReasonCoroutine>) continuation2);
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((AddPatientVisitReasonCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        // The suspended marker is fetched but never compared, because this body has no suspension
        // point.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so a failed start never reaches
        // the lookup.
        ResultKt.throwOnFailure($result);
        AddPatientFragment addPatientFragment = this.fragment;
        Context mContext = addPatientFragment.getMContext();
        // Fails the coroutine when the fragment has no context, before reasonId is touched.
        Intrinsics.checkNotNull(mContext);
        // String.valueOf turns a null input text into the four-letter string "null" before the
        // lookup, and turns a null value into "null" as the reasonId.
        addPatientFragment.reasonId = String.valueOf(new LocalDataRepository(mContext).getVisitReasonByName(String.valueOf(this.fragment.getBinding().attachmentsBinding.visitReasonInput.getText())).getValue());
        return Unit.INSTANCE;
    }
}
