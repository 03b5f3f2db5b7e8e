/*
 * Coroutine body that fills the patient info fragment's attachmentsText with the code of the visit
 * reason typed there. It looks up the visit reason input's text by name in LocalDataRepository and
 * stores the value as a string. The body has no suspension point, so it runs to the end in one
 * step once started.
 */
package app.patient.ui;

import android.content.Context;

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

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.PatientInfoFragment$spinnerSetup$3$1", f = "PatientInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class VisitReasonLookupCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PatientInfoFragment fragment;

    public VisitReasonLookupCoroutine(PatientInfoFragment patientInfoFragment, Continuation<? super VisitReasonLookupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = patientInfoFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets its own instance, which shares only the fragment reference.
        return (Continuation<Unit>) (Continuation) new VisitReasonLookupCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke makes a new instance and runs its body at once, with Unit as the input.
        return ((VisitReasonLookupCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the result passed in is a failure, it is rethrown before any field changes.
        ResultKt.throwOnFailure(result);
        PatientInfoFragment patientInfoFragment = this.fragment;
        Context mContext = patientInfoFragment.getMContext();
        // Without a context, the repository cannot be built, and this check throws.
        Intrinsics.checkNotNull(mContext);
        PatientInfoFragment patientInfoFragment2 = this.fragment;
        // The text is looked up as a string, so null text becomes "null". The value found is
        // stored as text, so a value of 3 gives "3".
        patientInfoFragment.attachmentsText = String.valueOf(new LocalDataRepository(mContext).getVisitReasonByName(String.valueOf(patientInfoFragment2.getBinding().attachmentsLayout.visitReasonInput.getText())).getValue());
        return Unit.INSTANCE;
    }
}
