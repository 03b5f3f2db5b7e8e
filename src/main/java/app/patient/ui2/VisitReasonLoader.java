/*
 * Coroutine body that reads the text of the main-reason spinner in the attachment section and
 * looks up the matching visit reason in local data. It writes that reason's value, as a string,
 * into the fragment's reasonId field. Nothing is returned but Unit. create builds a new instance
 * bound to the same fragment, and invoke runs that instance once.
 */
package app.patient.ui2;

import android.content.Context;

import app.data.local.LocalDataRepository;
import app.databinding.PatientInformationBinding;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.simple_add_patient.PatientInformationFragment$initSpinner$2$1", f = "PatientInformationFragment.kt", l = {}, m = "invokeSuspend")
public final class VisitReasonLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PatientInformationFragment this$0;

    public VisitReasonLoader(PatientInformationFragment patientInformationFragment, Continuation<? super VisitReasonLoader> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = patientInformationFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // No suspension happens in this body. throwOnFailure rethrows a failure delivered on
        // resume before the spinner is read.
        ResultKt.throwOnFailure(result);
        PatientInformationFragment patientInformationFragment = this.this$0;
        Context mContext = patientInformationFragment.getMContext();
        // Needs the fragment's context; when getMContext returns null, checkNotNull throws and
        // reasonId stays as it was.
        Intrinsics.checkNotNull(mContext);
        LocalDataRepository localDataRepository = new LocalDataRepository(mContext);
        PatientInformationBinding patientInformationBinding = patientInformationFragment.getBinding();
        // The spinner text is read at run time, so the value stored reflects the selection at the
        // moment the block runs. String.valueOf maps a null text or a null value to the text
        // "null".
        patientInformationFragment.reasonId = String.valueOf(localDataRepository.getVisitReasonByName(String.valueOf(patientInformationBinding.includeAttachment.spinnerMainReason.getText())).getValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VisitReasonLoader(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Every invoke runs a fresh copy from create, so the only state carried between runs is
        // the fragment reference.
        return ((VisitReasonLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
