/*
 * Coroutine body that looks up a visit reason by the name given at construction and writes that
 * reason's value, as a string, directly into the fragment's reasonId field. It uses no Ref box, so
 * the result lives only on the fragment. create rebuilds the block with the same fragment and
 * name, and invoke runs that rebuilt copy once.
 */
package app.patient.ui2;

import android.content.Context;

import app.data.local.LocalDataRepository;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.patient.simple_add_patient.PatientInformationFragment$setReasonForSelectedSpecialty$2", f = "PatientInformationFragment.kt", l = {}, m = "invokeSuspend")
public final class SpecialtyReasonLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $reasonName;
    public final PatientInformationFragment this$0;

    public SpecialtyReasonLoader(PatientInformationFragment patientInformationFragment, String reasonName, Continuation<? super SpecialtyReasonLoader> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = patientInformationFragment;
        this.$reasonName = reasonName;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The block never suspends. throwOnFailure rethrows a failure passed in on resume before
        // any lookup starts.
        ResultKt.throwOnFailure(result);
        PatientInformationFragment patientInformationFragment = this.this$0;
        Context mContext = patientInformationFragment.getMContext();
        // Requires a non-null context from the fragment; otherwise checkNotNull throws and
        // reasonId keeps its old value.
        Intrinsics.checkNotNull(mContext);
        LocalDataRepository localDataRepository = new LocalDataRepository(mContext);
        String str = this.$reasonName;
        // A null reason name throws here, before the repository is queried, so callers must pass a
        // real name.
        Intrinsics.checkNotNull(str);
        // String.valueOf writes the text "null" into reasonId if getValue returns null, rather
        // than leaving the field null.
        patientInformationFragment.reasonId = String.valueOf(localDataRepository.getVisitReasonByName(str).getValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SpecialtyReasonLoader(this.this$0, this.$reasonName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke delegates to a fresh instance from create, so the name and fragment captured here
        // are reused on every run.
        return ((SpecialtyReasonLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
